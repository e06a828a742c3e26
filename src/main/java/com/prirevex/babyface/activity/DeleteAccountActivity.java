/*
 * Entry screen for account deletion. The apply button opens the confirmation dialog only after the
 * agreement checkbox is ticked; otherwise a long toast asks the user to agree. What happens after
 * confirmation is handled by DeleteAccountDialog, not by this activity.
 */
package com.prirevex.babyface.activity;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityDeleteAccountBinding;
import com.prirevex.babyface.view.DeleteAccountDialog;

public class DeleteAccountActivity extends BaseActivity {
    ActivityDeleteAccountBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_account, null);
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
    }


    @Override
    protected void initData() {
        // The activity itself is the click listener, so the press is routed to onClick below.
        binding.btnApplyDeleteAccount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_apply_delete_account) {
            // The checkbox state is read at click time, and nothing else is checked before the
            // dialog opens.
            if (binding.cbxAgreeLicense.isChecked()) {
                DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog();
                FragmentManager fragmentManager = getSupportFragmentManager();
                deleteAccountDialog.show(fragmentManager, "");
            } else {
                Toast.makeText(this, getString(R.string.da_please_agree), Toast.LENGTH_LONG).show();
            }
        }
    }

}
