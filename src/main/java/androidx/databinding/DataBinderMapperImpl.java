package androidx.databinding;

/**
 * What the data-binding compiler would generate: the mapper DataBindingUtil loads, adding the
 * app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prirevex.babyface.DataBinderMapperImpl());
    }
}
