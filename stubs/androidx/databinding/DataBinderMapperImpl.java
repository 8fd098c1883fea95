package androidx.databinding;

/**
 * What the data binding compiler generates per app: the mapper DataBindingUtil loads, handing on
 * to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

  DataBinderMapperImpl() {
    addMapper(new app.databinding.DataBinderMapperImpl());
  }
}
