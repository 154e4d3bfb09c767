/*
 * The constructor registers the app's generated mapper, so lookups through this merged mapper
 * reach the app's layouts.
 */
package androidx.databinding;

/**
 * Found by DataBindingUtil by name: merges the app's mapper, which lists the base adapters'
 * mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galmera.stroll.android.DataBinderMapperImpl());
    }
}
