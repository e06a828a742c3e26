/*
 * Lists the members invited with a given invitation code, split across two tabs and paged from the
 * server. The code arrives as the "code" extra; types picks the record kind sent to the server (1
 * or 2) and current is the page number. Switching tabs resets both, clears the shared list and
 * runs a first-page load, which builds a fresh adapter. When that load succeeds it installs a
 * load-more listener that raises current and requests the next page, appending into the same list
 * until the total is reached or a page comes back empty.
 */
package com.prirevex.babyface.activity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.adapter.InvitationAdapter;
import com.prirevex.babyface.databinding.ActivityInvitationListBinding;
import com.prirevex.babyface.entity.InvitationListBean;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;
import com.prirevex.babyface.util.Contact;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class InvitationListActivity extends BaseActivity {
    ActivityInvitationListBinding binding;
    /**
     * Backing list shared with the adapter; pages are appended here, and it is cleared only on a
     * tab switch.
     */
    List<InvitationListBean.RecordsBean> list = new ArrayList<>();
    String memberCode;
    InvitationAdapter adapter;
    /**
     * One-based page number; raised before each load-more request and lowered again if that
     * request fails.
     */
    int current = 1;
    /**
     * Sent to the server as the record kind: 1 while the first tab is selected, 2 for the second.
     */
    int types = 1;
    /**
     * This field is static; each new instance starts it again on the first tab, as types and
     * current do.
     */
    public static boolean showSuccess = true;
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invitation_list, null);
    }

    @Override
    protected void setEvent() {
        // This is the empty string if the invitation screen had not yet fetched its code.
        memberCode = getIntent().getStringExtra("code");
        showSuccess = true;
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setRycvVertical(binding.recy);
    }

    @Override
    protected void initData() {
        getInitUserList(Contact.NewData);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.r1:
                // Tapping the tab that is already selected does nothing, so the list is neither
                // reloaded nor appended to twice.
                if(!showSuccess){
                    showSuccess = true;
                    binding.tv1.setTextColor(getResources().getColor(R.color.white));
                    binding.r1.setBackgroundResource(R.drawable.invitation_left_true);
                    binding.tv2.setTextColor(getResources().getColor(R.color.medium_black));
                    binding.r2.setBackgroundResource(R.drawable.invitation_right_false);
                    types = 1;
                    current = 1;
                    // The list is cleared before the load so that the new adapter starts empty.
                    list.clear();
                    getInitUserList(Contact.NewData);
                }
                break;
            case R.id.r2:
                if(showSuccess){
                    showSuccess = false;
                    binding.tv1.setTextColor(getResources().getColor(R.color.medium_black));
                    binding.r1.setBackgroundResource(R.drawable.invitation_left_false);
                    binding.tv2.setTextColor(getResources().getColor(R.color.white));
                    binding.r2.setBackgroundResource(R.drawable.invitation_right_true);
                    types = 2;
                    current = 1;
                    list.clear();
                    getInitUserList(Contact.NewData);
                }
                break;
        }
    }

    /**
     * An argument of NewData (1) means a first-page load and MoreData (2) means load-more. This is
     * separate from the types field sent to the server.
     */
    public void getInitUserList(int type){
        // A new adapter only for a first-page load; load-more keeps the one with the listener.
        if (Contact.NewData == type) {
            adapter = new InvitationAdapter(R.layout.item_invitation,list);
            View view = LayoutInflater.from(ctx).inflate(R.layout.nodata,null,false);
            ImageView imageView = view.findViewById(R.id.img);
            TextView textView = view.findViewById(R.id.text);
            Glide.with(ctx).load(R.mipmap.no_invition).into(imageView);
            textView.setText(getResources().getString(R.string.no_invitation_record));
            adapter.setEmptyView(view);
            binding.recy.setAdapter(adapter);
        }
        HttpRxObserver observer = new HttpRxObserver("collect") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
                // Only a load-more failure steps the page back and is reported to the adapter. A
                // failed first load leaves the empty view showing.
                if(Contact.MoreData == type){
                    current--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            protected void onSuccess(Object response) {
                InvitationListBean bean = new Gson().fromJson(response.toString(), InvitationListBean.class);
                // Each response's records are appended, so the list grows page by page.
                list.addAll(bean.getRecords());
                switch (type){
                    case Contact.NewData:
                        // setNewData receives the same list the adapter was built with.
                        adapter.setNewData(list);
                        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                        // The listener is registered only after a first page succeeds, so a failed
                        // first load never starts paging.
                        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                current++;
                                getInitUserList(Contact.MoreData);
                            }
                        },binding.recy);
                        break;
                    case Contact.MoreData:
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                        Log.e("list,size",list.size()+"xx");
                        // Paging stops once the list holds the server's total or a page is empty.
                        // For example, with a total of 25 and pages of 10, the third page brings
                        // the size to 25 and ends loading.
                        if(list.size()>=bean.getTotal()||bean.getRecords().size()==0){
                            adapter.loadMoreEnd();
                        }
                        break;
                }

            }
        };
        // A load-more call sends current as the listener has already raised it.
        HttpRxObservable.getObservable(dataManager.getInitUserList(memberCode,current,types)).subscribe(observer);
    }
}
