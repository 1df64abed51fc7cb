package androidx.databinding;

/**
 * DataBindingUtil creates `new androidx.databinding.DataBinderMapperImpl()`; the data-binding compiler normally
 * generates it with the app's mappers. This build has no data-binding compiler, so it is written here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elririx.b2b.DataBinderMapperImpl());
    }
}
