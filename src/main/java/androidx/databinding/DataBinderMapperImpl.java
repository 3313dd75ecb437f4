package androidx.databinding;

/** The mapper DataBindingUtil creates; the data-binding compiler normally writes it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elrino.logomaker.DataBinderMapperImpl());
  }
}
