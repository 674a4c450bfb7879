/*
 * Registers the app module's generated mapper with the merged mapper, so layout lookups across
 * modules can reach its bindings.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calvedex.app.luxembourg_luci.DataBinderMapperImpl());
  }
}
