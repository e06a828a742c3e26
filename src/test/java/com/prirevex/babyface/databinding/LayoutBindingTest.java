/*
 * Walks every generated layout id and, for each one the data binding mapper knows, inflates it and
 * checks the binding class name. It then checks the total against a fixed count.
 */
package com.prirevex.babyface.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevex.babyface.DataBinderMapperImpl;
import com.prirevex.babyface.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /** Every layout the mapper names inflates through DataBindingUtil into its own binding class. */
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // The AppTheme wrapper lets layouts that use theme attributes inflate.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // The mapper is keyed by the tag text layout/name_0, and zero means the layout has no
            // binding, so plain layouts are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
            StringBuilder expected = new StringBuilder();
            for (String part : name.split("_")) {
                // Example: a layout named item_goods gives ItemGoodsBindingImpl.
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(expected + "BindingImpl", binding.getClass().getSimpleName());
            mapped++;
        }
        // The fixed 81 makes the test fail when a binding layout is added or removed, not only
        // when one breaks.
        assertEquals(81, mapped);
    }
}
