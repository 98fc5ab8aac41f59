// Stands in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates per app.
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates on first use. It merges the app module's mapper, which
 * in turn collects the mappers of every library module through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /** The mapper of the app module, looked up by name so that this file builds on its own. */
  static final String APP_MAPPER = "de.bravivan.app.DataBinderMapperImpl";

  DataBinderMapperImpl() {
    addMapper(loadAppMapper());
  }

  private static DataBinderMapper loadAppMapper() {
    try {
      Class<?> type = Class.forName(APP_MAPPER);
      return (DataBinderMapper) type.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      // Without the app mapper only the library adapters are known, as in an app with no bound
      // layouts of its own.
      return new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
    }
  }
}
