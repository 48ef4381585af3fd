package androidx.databinding;

/**
 * DataBindingUtil builds this class by name; the data-binding compiler would generate it. It hands
 * on to the app's mapper, whose dependencies (the adapters' mapper, the payment module's) come with
 * it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.eldefen.poker.DataBinderMapperImpl());
  }
}
