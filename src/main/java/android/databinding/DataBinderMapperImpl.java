// Data-binding glue the build normally generates: the mapper DataBindingUtil loads, here the app's own mapper.
package android.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the mapper of the app's own com.selroza package, so lookups through this
        // merged mapper consult its bindings.
        addMapper(new com.selroza.DataBinderMapperImpl());
    }
}
