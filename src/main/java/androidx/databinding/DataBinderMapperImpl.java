package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads, as the data-binding compiler generates it for the app: the
 * app module's mapper, which names its dependency modules' mappers itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tools.transsion.belririo.DataBinderMapperImpl());
  }
}
