package androidx.databinding;

/**
 * The merged mapper the data-binding compiler generates and DataBindingUtil loads: it hands each
 * layout to the app's own mapper, which also brings in the base-adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.kj.voice.DataBinderMapperImpl());
    }
}
