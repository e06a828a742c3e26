/*
 * First-run guide. Three full-screen images are paged through a ViewPager, above a row of grey
 * dots and a red indicator that slides between the dots in step with the swipe. The dot spacing is
 * measured once after layout. It then converts page position plus scroll fraction into the
 * indicator's left margin. Reaching the last page sets the end flag. A leftward swipe of at least
 * a fifth of the screen width on that page opens MainActivity and closes the guide.
 */
package com.prirevex.babyface.activity;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityGuideBinding;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {
    ActivityGuideBinding binding;
    /**
     * One page and one dot are created for each entry, so adding an image here adds both.
     */
    private int[] mImageIds = new int[]{R.mipmap.ydy1, R.mipmap.ydy2, R.mipmap.ydy3};
    private ArrayList<ImageView> mImageViewList;
    /**
     * Pixel distance between the first two dots, set after layout. It stays 0 until then, so early
     * scroll callbacks keep the indicator at margin 0.
     */
    private int mPaintDis;
    /**
     * Last positionOffsetPixels seen while scrolling, compared with the next value to tell the
     * swipe direction.
     */
    private int lastValue = -1;
    private boolean isLeft = true;
    /**
     * True while the last page is selected; the touch listener checks it before leaving the guide.
     */
    boolean end;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide, null);

    }

    @Override
    protected void setEvent() {
    }

    @Override
    protected void initData() {
        mImageViewList = new ArrayList<ImageView>();
        //初始化引导页的3个页面
        for (int i = 0; i < mImageIds.length; i++) {
            ImageView image = new ImageView(this);
            image.setImageResource(mImageIds[i]);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImageViewList.add(image);
            //初始化引导页的小圆点
            ImageView dot = new ImageView(this);
            dot.setImageResource(R.drawable.dot_gray);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only dots after the first get a 20px left gap, so for equally sized dots the spacing
            // measured later equals the dot width plus 20.
            if (i > 0) {
                params.leftMargin = 20;
            }
            dot.setLayoutParams(params);//设置参数

            binding.llContainer.addView(dot);
        }
        GuideAdapter adapter = new GuideAdapter();
        binding.vpGuide.setAdapter(adapter);
        binding.ivRed.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // The listener removes itself so the spacing is measured on the first layout pass
                // only. At least two dots are needed, or getChildAt(1) returns null.
                binding.ivRed.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mPaintDis = binding.llContainer.getChildAt(1).getLeft()
                        - binding.llContainer.getChildAt(0).getLeft();
                System.out.println("距离：" + mPaintDis);
            }
        });

        binding.vpGuide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            /**
             * 滚动过程中
             * @param position
             * @param positionOffset 滑动的百分比
             * @param positionOffsetPixels 移动的像素
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Worked example with dots 40px apart: position 1 at offset 0.5 gives 20 + 40 =
                // 60, halfway between the second and third dots.
                int len = (int) (mPaintDis * positionOffset)
                        + position * mPaintDis;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivRed.getLayoutParams();
                params.leftMargin = len;
                binding.ivRed.setLayoutParams(params);
                // At rest the offset is 0, and the direction state is left unchanged.
                if (positionOffset == 0) {
                } else {
                    // A falling or equal pixel offset sets isLeft to false, and a rising one sets
                    // it to true.
                    if (lastValue >= positionOffsetPixels) {
                        isLeft = false;
                    } else if (lastValue < positionOffsetPixels) {
                        isLeft = true;
                        if (end) {
                        }
                    }
                    lastValue = positionOffsetPixels;
                }

            }

            /**
             * 某一个页面被选中
             * @param position
             */
            @Override
            public void onPageSelected(int position) {
                System.out.println("position:" + position);

                // end is set only for the last index, size minus one, which is 2 with three
                // images.
                if (position == (mImageViewList.size() - 1)) {
                    end = true;
                    binding.startBtn.setVisibility(View.GONE);
                    binding.rl.setVisibility(View.GONE);
                } else {
                    end = false;
                    binding.startBtn.setVisibility(View.GONE);
                    binding.rl.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                System.out.println("state:" + state);
                if (state == ViewPager.SCROLL_STATE_IDLE && end) {
                }
            }
        });

        // The listener's own fields keep the touch coordinates between ACTION_DOWN and ACTION_UP.
        binding.vpGuide.setOnTouchListener(new View.OnTouchListener() {
            float startX, endX;
            float startY ,endY ;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:// 获取手指按下的坐标
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:// 获取手指离开的坐标
                        endX = event.getX(); // 手指离开的X坐标
                        endY = event.getY();
                        WindowManager windowManager = (WindowManager) getApplicationContext()
                                .getSystemService(Context.WINDOW_SERVICE);
                        Point outSize = new Point();
                        windowManager.getDefaultDisplay()
                                .getSize(outSize);
                        // Screen width in pixels from the default display. The exit threshold is a
                        // fifth of it by integer division; for example, 1080 / 5 = 216px of
                        // leftward travel.
                        int rightDistance = outSize.x;
                        if (end) {
                            // startX minus endX is positive only for a right-to-left swipe.
                            if ((startX - endX) > 0
                                    && (startX - endX) >= (rightDistance / 5)) {
                                skipAnotherActivity(GuideActivity.this,MainActivity.class);
                                // The transition override comes right after the start call so that
                                // it applies to that launch.
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                                finish();
                            }
                        }
                        break;
                }
                // 如果返回值为true表示只响应ACTION_DOWN,会将后面的离开事件吃了，
                // 不会响应；如果返回false,四个事件都会响应
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_btn:
                // Path from the start button to the main screen, after which the guide finishes so
                // it is not left underneath.
                skipAnotherActivity(GuideActivity.this, MainActivity.class);
                finish();
                break;
        }
    }

    /**
     * 引导页的适配器
     */
    class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // The page count follows the image list, which initData fills before this adapter is
            // set.
            return mImageViewList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

            // Each page's key object is its ImageView itself, as returned from instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same ImageView instances are reused. destroyItem removes each one from the
            // container, so it can be added again without failing for already having a parent.
            ImageView image = mImageViewList.get(position);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            container.removeView((View) object);
        }

    }

}
