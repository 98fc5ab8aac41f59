// Stands in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates per app.
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates on first use. It merges the app module's mapper, which
 * in turn collects the mappers of every library module through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /** The mapper of the app module, looked up by name so that this file builds on its own. */
  static final String APP_MAPPER = "de.bravivan.app.DataBinderMapperImpl";

  /**
   * The packages of the module mappers (each a DataBinderMapperImpl). They are named as features:
   * MergedDataBinderMapper loads one by name when a lookup finds no binding, skips a name whose
   * class is not there, and adds each mapper class once, so a module the app mapper already
   * collected is not added twice. This keeps every module's bindings reachable when the app
   * mapper is not in the build.
   */
  static final String[] MODULE_MAPPER_PACKAGES = {
    "de.bravivan.aldarex", "de.bravivan.brivetro", "de.bravivan.contacts",
    "de.bravivan.core.resources", "de.bravivan.dbx", "de.bravivan.evretra", "de.bravivan.gallery",
    "de.bravivan.icebreaker", "de.bravivan.imageloading.dbx", "de.bravivan.legaldocument",
    "de.bravivan.matchprofile", "de.bravivan.messaging", "de.bravivan.messenger",
    "de.bravivan.payment", "de.bravivan.paywall", "de.bravivan.photoeditor",
    "de.bravivan.profilereport", "de.bravivan.profileunlock", "de.bravivan.profileunlock.impl",
    "de.bravivan.questionnaire", "de.bravivan.renlelor", "de.bravivan.rtm",
    "de.bravivan.searchsettings", "de.bravivan.settings", "de.bravivan.soldafen",
    "de.bravivan.syvalio", "de.bravivan.translation.dbx", "de.bravivan.ui.buttons",
    "de.bravivan.ui.legacy", "de.bravivan.usercredits", "de.bravivan.vallezo",
    "de.bravivan.videocall",
  };

  DataBinderMapperImpl() {
    addMapper(loadAppMapper());
    for (String modulePackage : MODULE_MAPPER_PACKAGES) {
      addMapper(modulePackage);
    }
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
