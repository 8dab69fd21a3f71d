/*
 * Adds the app package's binding mapper to this merged mapper's lookups.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new android.aldevio.com.gpswoxclientv3.DataBinderMapperImpl());
  }
}
