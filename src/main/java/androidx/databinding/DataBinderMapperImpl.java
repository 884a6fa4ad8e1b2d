package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads: it adds the app's mapper, which in turn adds the
 * library mapper it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.free.movie.tube.DataBinderMapperImpl());
  }
}
