package androidx.databinding;

/** The merged mapper that DataBindingUtil loads: the app's own generated mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanbelor.enterprise.guestmobileapp.DataBinderMapperImpl());
  }
}
