/*
 * Shows a tabbed product list whose title and type come from the "bundle" intent extra, with a
 * brand filter above the tabs. The same bundle is handed to TabAdapter, which builds the ViewPager
 * pages, and the tab listener restyles tab labels as the user swipes. Tapping brand_tv loads
 * brands from the server and opens a bottom popup grid that preselects brands already in
 * choseBrands; toggles arrive as ChoseBrand local broadcasts that update the popup's list. Commit
 * rebuilds choseBrands, broadcasts the chosen IDs as ChoseBrandCommit and writes the joined names
 * into brand_tv. The receiver field is shared by both popup paths and unregistered in onDestroy.
 */
package com.prirevex.babyface.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.adapter.BrandPopAdapter;
import com.prirevex.babyface.adapter.TabAdapter;
import com.prirevex.babyface.databinding.ActivityProductListBinding;
import com.prirevex.babyface.entity.Brand;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.ActivityCollector;
import com.prirevex.babyface.util.BoradcastType;
import com.prirevex.babyface.util.Contact;
import com.prirevex.babyface.util.DensityUtil;
import com.prirevex.babyface.view.MyGridView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 专柜系列
 */
public class ActivityProductList extends BaseActivity {

    /**
     * Brands confirmed at the last commit; it outlives each popup so the next brand list can be
     * preselected by brand ID, and each commit clears and refills it.
     */
    List<Brand> choseBrands = new ArrayList<>();

    /**
     * The ChoseBrand receiver of the popup most recently built; it is replaced whenever a popup is
     * built and unregistered on commit and in onDestroy.
     */
    BroadcastReceiver  receiver;
    ActivityProductListBinding binding;
    TabAdapter adapter;
    /**
     * Holds the caller's "bundle" extra, read here for "title" and "type"; setEvent uses it
     * without a null check, so the activity must be started with it.
     */
    Bundle bundle;
    FragmentManager fragmentManager;
    /**
     * Latest instance, set in initView; it is replaced when another instance is created and
     * cleared when this one is destroyed.
     */
    public static Activity activity;

    @Override
    protected void initView() {
        // binding is created here and read by setEvent, initTab and the popup code, so those need
        // this to have run first.
        binding=DataBindingUtil.setContentView(this, R.layout.activity_product_list, null);

        activity=this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregister(receiver);
        // Clears the static reference only when it still points at this instance, so destroying an
        // older screen after a newer one was created leaves the newer reference in place.
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.toolbar.inflateMenu(R.menu.tool_bar_menu);

        // The bundle is read before initTab because TabAdapter is built from it.
        bundle = getIntent().getBundleExtra("bundle");
        binding.toolbarTitle.setText(bundle.getString("title"));
        initTab();
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // When type is Contact.TypeSearch the screen just finishes; otherwise the
                // SearchActivity recorded in its static field is popped from ActivityCollector's
                // stack and a fresh one is started.
                if(item.getItemId()==R.id.menu_search){
                    if(bundle.getInt("type")== Contact.TypeSearch){
                        finish();
                    }else{
                        ActivityCollector.getActivityStackManager().popActivity(SearchActivity.activity);
                        skipAnotherActivity(ActivityProductList.this,SearchActivity.class);

                    }
                }
                // Returning false reports the menu click as not consumed.
                return false;
            }
        });

        // For the Contact.TypeBrand list type the brand filter is hidden, so the brand popup
        // cannot be opened from it.
        if(bundle.getInt("type")== Contact.TypeBrand){
            binding.brandTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.brand_tv:
                brand();
                break;
        }
    }

    /**
     * 初始化Tab
     */
    private void initTab() {
        // One tab is created per entry of product_list_tab; TabAdapter receives the same titles
        // along with the bundle.
        String[] tabs = getResources().getStringArray(R.array.product_list_tab);
        fragmentManager = getSupportFragmentManager();

        // The scrolling movement method plus horizontal scrolling keep a long comma-joined brand
        // list on one scrollable line.
        binding.brandTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        //可以让TextView内部的文字进行水平滚动
        binding.brandTv.setHorizontallyScrolling(true);
        adapter = new TabAdapter(getSupportFragmentManager(), Arrays.asList(tabs),bundle);
        binding.tabLayout.setTabTextColors(ColorStateList.valueOf(getResources().getColor(R.color.medium_black)));
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(4);//当前页两侧各保留四个页面不销毁
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // 第一个Tab要默认显示选中样式，因为tab有默认自带的样式，因为下面的样式改变在不选中的时候在监听器
        //里处理，所以首位的样式需要特殊处理。
        if(null == binding.tabLayout.getTabAt(0).getCustomView()){
            binding.tabLayout.getTabAt(0).setCustomView(R.layout.custom_tab_layout_text);
        }
        // Values here must stay equal to those in onTabSelected: buttonblack, fake bold, 17sp.
        TextView textView = binding.tabLayout.getTabAt(0).getCustomView().findViewById(android.R.id.text1);
        textView.setTextColor(getResources().getColor(R.color.buttonblack));
        textView.getPaint().setFakeBoldText(true);
        textView.setTextSize(17);

        //设置Tab上的指示符的样式，就是Tab下的小滑块
        GradientDrawable indicator = new GradientDrawable();
        // dp2px turns 8dp into pixels so the indicator's corner rounding scales with screen
        // density.
        indicator.setCornerRadius(DensityUtil.dp2px(8));
        binding.tabLayout.setSelectedTabIndicator(indicator);

        //设置监听器改变样式，这两个方法会在滑动ViewPager的时候调用
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs get the custom layout lazily, the first time they are selected or
                // unselected, so the text1 lookup below has a view to search.
                if(null == tab.getCustomView()){
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextColor(getResources().getColor(R.color.buttonblack));
                textView.getPaint().setFakeBoldText(true);
                textView.setTextSize(17);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if(null == tab.getCustomView()){
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                // Resetting the typeface together with clearing fake bold undoes both kinds of
                // bold a tab can carry; 14sp and medium_black are the unselected look.
                textView.setTypeface(Typeface.DEFAULT);
                textView.setTextColor(getResources().getColor(R.color.medium_black));
                textView.getPaint().setFakeBoldText(false);
                textView.setTextSize(14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });



    }


    /**
     * 品牌
     */
    public  void brand(){

        // dialog, compositeDisposable, ctx, dataManager and the other members used here are
        // inherited from BaseActivity; the subscription joins compositeDisposable as soon as the
        // request starts.
        HttpRxObserver httpRxObserver=new HttpRxObserver("showWhy") {
            @Override
            protected void onStart(Disposable d) {
                dialog.show();
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException ex) {
                dialog.dismiss();
                Toasty.error(ctx,ex.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object t) {
                dialog.dismiss();
                // The response is turned back into JSON text with toString and parsed as
                // LinkedList<Brand>; the TypeToken keeps the element type, which a plain class
                // literal would lose.
                Type type = new TypeToken<LinkedList<Brand>>(){}.getType();
                Gson gson=new Gson();
                LinkedList<Brand> linkedList =  gson.fromJson(t.toString(),type);
                // An empty brand list only dismisses the loading dialog and opens no popup.
                if(linkedList.size()>0){
                    showBrands(binding.view,linkedList);
                }
            }
        };

        HttpRxObservable.getObservable(dataManager.brand()).subscribe(httpRxObserver);
    }

    /**
     * 底部弹出框
     * @param view
     */
    private void showBrands(View view,final  List<Brand> list) {
        View conentView = LayoutInflater.from(ctx).inflate(R.layout.pop_bottom_brand, null,false);
        TextView commitTv=conentView.findViewById(R.id.commit_tv);
        ImageView closeImg=conentView.findViewById(R.id.close_img);
        MyGridView gridView=conentView.findViewById(R.id.grid);

        // Marks each incoming brand whose ID is in choseBrands as chosen, so the grid reopens with
        // the last committed selection; with choseBrands holding ID 7 and list IDs 3, 7, 9, only
        // the item at index 1 is flagged. The nested loop costs chosen count times list size.
        for (int i=0;i<choseBrands.size();i++){
            for (int j=0;j<list.size();j++){
                if(choseBrands.get(i).getBrandId()==list.get(j).getBrandId()){
                    Brand brand=list.get(j);
                    brand.setChose(true);
                    list.set(j,brand);
                }
            }
        }

        BrandPopAdapter adapter=new BrandPopAdapter(ctx,list);
        gridView.setAdapter(adapter);

        // filter is an inherited IntentFilter reused across popups; ChoseBrand is the action the
        // receiver below listens for.
        filter.addAction(BoradcastType.ChoseBrand);
        unregister(receiver);
        receiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
                // position indexes into this popup's list and isCheckd gives the new state; a
                // missing position falls back to 0 and a missing flag to false. For example,
                // position 2 with isCheckd true marks the third brand chosen and redraws the grid.
                Brand brand=list.get(intent.getIntExtra("position",0));
                brand.setChose(intent.getBooleanExtra("isCheckd",false));
                list.set(intent.getIntExtra("position",0),brand);
                adapter.notifyDataSetChanged();
            }
        };
        // The receiver field is replaced on each popup, after the previous one is unregistered.
        broadcastManager.registerReceiver(receiver,filter);

        final PopupWindow popWindow = initViewPop(conentView);

        // Dims the window behind the popup to half opacity while the popup shows at the bottom.
        setBackgroundAlpha(0.5f);
        popWindow.showAtLocation(view, Gravity.BOTTOM,
                0, 0);

        // Closing only dismisses the popup; the receiver stays registered until the next popup, a
        // commit or onDestroy.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 点击确定后，回传给子fragment，通知其选择的品牌
                 */
                unregister(receiver);
                 // choseBrands is rebuilt from the flags in list, so brands unticked in the popup
                 // are dropped; brandIds collects the same brands' IDs in the same order.
                 choseBrands.clear();
                 List<Integer>brandIds=new ArrayList<>();
                for (int i=0;i<list.size();i++){

                    if(list.get(i).isChose()){
                        choseBrands.add(list.get(i));
                        brandIds.add(list.get(i).getBrandId());
                    }
                }
                Bundle bundle=new Bundle();
                // brandIds is created as an ArrayList, which putIntegerArrayList requires.
                bundle.putIntegerArrayList("brandIds", (ArrayList<Integer>) brandIds);
                Intent intent=new Intent(BoradcastType.ChoseBrandCommit);
                intent.putExtra("bundle",bundle);
                // The commit intent is sent both through LocalBroadcastManager and as a global
                // broadcast, so receivers registered either way get the brand IDs.
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                sendBroadcast(intent);

                // With nothing chosen, the label goes back to the brand_chose prompt.
                if(choseBrands.size()==0){

                    binding.brandTv.setText(getResources().getString(R.string.brand_chose));
                    popWindow.dismiss();
                }else{

                    // Joins names with commas and no trailing comma; chosen names A, B, C give
                    // "A,B,C".
                    String str="";
                    for (int i=0;i<choseBrands.size();i++){
                        str+=choseBrands.get(i).getBrandName();
                        if(i!=choseBrands.size()-1){
                            str +=",";
                        }
                    }

                    binding.brandTv.setText(str);
                    popWindow.dismiss();

                }
            }
        });

    }

    /**
     * Same preselect, toggle and commit flow as showBrands; both write the shared receiver field
     * and choseBrands.
     */
    public   class  ChoseBrandPopup extends BasePopupWindow implements  View.OnClickListener{

        /**
         * Field initializers run after super(ctx) returns and before the constructor body, so
         * these lookups happen before list is assigned.
         */
        TextView commit_tv = (TextView) findViewById(R.id.commit_tv);
        ImageView closeImg = (ImageView) findViewById(R.id.close_img);
        GridView gridView = (GridView) findViewById(R.id.grid);
        List<Brand> list;

        public ChoseBrandPopup(final List<Brand> list) {
            super(ctx);
            this.list = list;

            for (int i=0;i<choseBrands.size();i++){
                for (int j=0;j<list.size();j++){
                    if(choseBrands.get(i).getBrandId()==list.get(j).getBrandId()){
                        Brand brand=list.get(j);
                        brand.setChose(true);
                        list.set(j,brand);
                    }
                }
            }

            final BrandPopAdapter adapter=new BrandPopAdapter(ctx,list);
            gridView.setAdapter(adapter);

            filter.addAction(BoradcastType.ChoseBrand);
            receiver = new BroadcastReceiver(){
                @Override
                public void onReceive(Context context, Intent intent) {
                    Brand brand=list.get(intent.getIntExtra("position",0));
                    brand.setChose(intent.getBooleanExtra("isCheckd",false));
                    list.set(intent.getIntExtra("position",0),brand);
                    adapter.notifyDataSetChanged();
                }
            };
            broadcastManager.registerReceiver(receiver,filter);

            // setViewClickListener sends clicks on commit_tv and closeImg to onClick below.
            setViewClickListener(this,commit_tv,closeImg);
        }

        @Override
        public View onCreateContentView() {
            // Uses the same pop_bottom_brand layout as showBrands, so the IDs looked up above
            // match it.
            return createPopupById(R.layout.pop_bottom_brand);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.close_img:
                    // Closing here also unregisters the toggle receiver, so later ChoseBrand
                    // broadcasts no longer reach this list.
                    unregister(receiver);
                    dismiss();
                    break;
                case R.id.commit_tv:

                    /**
                     * 点击确定后，回传给子fragment，通知其选择的品牌
                     */
                    unregister(receiver);
                    choseBrands.clear();
                    List<Integer>brandIds=new ArrayList<>();
                    for (int i=0;i<list.size();i++){

                        if(list.get(i).isChose()){
                            choseBrands.add(list.get(i));
                            brandIds.add(list.get(i).getBrandId());
                        }
                    }
                    Bundle bundle=new Bundle();

                    bundle.putIntegerArrayList("brandIds", (ArrayList<Integer>) brandIds);
                    Intent intent=new Intent(BoradcastType.ChoseBrandCommit);
                    intent.putExtra("bundle",bundle);
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
                    // The outer activity is named explicitly because this code runs inside the
                    // popup class.
                    ActivityProductList.this.sendBroadcast(intent);

                    if(choseBrands.size()==0){

                        binding.brandTv.setText(ActivityProductList.this.getResources().getString(R.string.brand_chose));
                        dismiss();
                    }else{

                        String str="";
                        for (int i=0;i<choseBrands.size();i++){
                            str+=choseBrands.get(i).getBrandName();
                            if(i!=choseBrands.size()-1){
                                str +=",";
                            }
                        }

                        binding.brandTv.setText(str);
                        dismiss();

                    }

                    break;
            }
        }
    }

}
