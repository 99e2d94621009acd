package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name; it hands every layout to the
 * app module's generated mapper (which adds the library mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cytato.dartsmatch.DataBinderMapperImpl());
  }
}
