/*
 * Lets the user choose English or Simplified Chinese and applies the choice across the app. Two
 * check boxes are kept mutually exclusive, and a stored value of "en" preselects English. The
 * toolbar's save item reads the English box to pick a locale. setLocale updates the resources'
 * configuration, hands the locale to LanguageUtil and then restarts at MainActivity in a cleared
 * task so that screens are rebuilt in the new language.
 */
package com.prirevex.babyface.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.base.BaseActivity;
import com.prirevex.babyface.databinding.ActivityLanguageSetBinding;
import com.prirevex.babyface.util.LanguageUtil;
import com.prirevex.babyface.util.SPUtils;

import java.util.Locale;

public class LanguageSettingActivity extends BaseActivity {
    ActivityLanguageSetBinding binding;
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language_set, null);
    }

    @Override
    protected void setEvent() {
        binding.toolbar.setNavigationIcon(R.mipmap.btn_back);
        binding.toolbar.inflateMenu(R.menu.login_info_menu);
        // The shared right-hand menu item is retitled as the save action; nothing is applied until
        // it is tapped.
        binding.toolbar.getMenu().getItem(0).setTitle(getResources().getString(R.string.save));
        binding.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.menu_right_tv:
                        // Only the English box is read, and any other state saves Chinese.
                        if(binding.englishCheck.isChecked()){
                            switch_language("en");
                        }else{
                            switch_language("ch");
                        }
                        break;
                }
                return false;
            }
        });
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.chineseCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each box's listener sets the other box to the opposite state. CompoundButton
                // calls its listener only when the state changes, so checking English unchecks
                // Chinese, whose listener sets English to true; English is already true, which
                // ends the chain.
                if(b){
                    binding.englishCheck.setChecked(false);
                }else{
                    binding.englishCheck.setChecked(true);
                }
            }
        });
        binding.englishCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    binding.chineseCheck.setChecked(false);
                }else{
                    binding.chineseCheck.setChecked(true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Any other stored value, including none, leaves the boxes as the layout defines them.
        if("en".equals(SPUtils.get(this,"KEY_APP_LANGUAGE",""))){
            binding.englishCheck.setChecked(true);
        }
    }

    @Override
    public void onClick(View view) {
        
    }
    // 切换语言（中文、英文）
    public void switch_language(String check) {
        // Any value other than "en" selects Simplified Chinese.
        if (check.equals("en")){
            this.setLocale(Locale.ENGLISH);
        } else {
            this.setLocale(Locale.SIMPLIFIED_CHINESE);
        }
    }
    // 设置相应语言
    @SuppressWarnings("deprecation")
    public void setLocale(Locale locale) {
        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // Changes the Configuration object returned by the resources, then applies it through the
        // deprecated updateConfiguration call.
        config.locale = locale;
        resources.updateConfiguration(config, dm);
        //保存设置语言
        LanguageUtil.saveLanguageSetting(this,locale);
        refreshSelf();
    }
    public void refreshSelf() {
        finish();
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes the existing task's activities, so no screen
        // keeps text inflated in the old language.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
    }
}
