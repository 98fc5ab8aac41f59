package app.resources.ids3;

import de.bravivan.app.R;

/**
 * The IDs rise with the letter suffix but are not evenly spaced; viewIdA and viewIdB differ by 1,
 * while viewIdB and viewIdC differ by 16.
 */
public final class ViewIds {
  public static int viewIdA = 2131361984;

  public static int viewIdB = 2131361985;

  public static int viewIdC = 2131362001;

  public static int viewIdD = 2131362041;

  public static int viewIdE = 2131362074;

  public static int viewIdF = 2131362160;

  public static int viewIdG = 2131362187;

  public static int viewIdH = 2131362202;

  public static int viewIdI = 2131362309;

  public static int viewIdJ = 2131362339;

  public static int viewIdK = 2131362363;

  public static int viewIdL = 2131362364;

  public static int viewIdM = 2131362600;

  public static int viewIdN = 2131362641;

  public static int viewIdO = 2131362694;

  /** The id resource age, the id of the age slider (RangeSearchSettingMapper). */
  public static int ageSetting = R.id.age;

  /** The id resource child_desire. */
  public static int childDesireItemId = R.id.child_desire;

  /** The id resource children. */
  public static int childrenItemId = R.id.children;

  /** The id resource country_region. */
  public static int closeItemId = R.id.country_region;

  /** The id resource distance. */
  public static int distanceItemId = R.id.distance;

  /** The id resource education. */
  public static int educationItemId = R.id.education;

  /** The id resource ethnicity_setting. */
  public static int ethnicitySetting = R.id.ethnicity_setting;

  /** The id resource body_height, the id of the height slider (BodyHeightSearchSettingFactory). */
  public static int heightSetting = R.id.body_height;

  /** The id resource income. */
  public static int incomeItemId = R.id.income;

  /** The id resource location_settings_action_id. */
  public static int locationSettingsActionId = R.id.location_settings_action_id;

  /** The id resource ethnicity. */
  public static int previewItemId = R.id.ethnicity;

  /** The id resource religion_setting. */
  public static int religionSetting = R.id.religion_setting;

  /** The id resource search_settings_graph. */
  public static int searchSettingsGraph = R.id.search_settings_graph;

  /** The id resource religion. */
  public static int settingsItemId = R.id.religion;

  /** The id resource smoking. */
  public static int smokingItemId = R.id.smoking;

  /** The id resource to_location_settings_action_id. */
  public static int toLocationSettingsActionId = R.id.to_location_settings_action_id;
}
