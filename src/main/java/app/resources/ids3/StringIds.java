package app.resources.ids3;

import de.bravivan.app.R;

/**
 * Most upper pairs sit 53 apart, for example 2132018560 and 2132018613 for A. Q breaks this:
 * 2132018576 and 2132018721 differ by 145.
 */
public final class StringIds {
  public static int stringUpperA = 2132018560;

  public static int stringUpperAZero = 2132018613;

  public static int stringUpperB = 2132018561;

  public static int stringUpperBZero = 2132018614;

  public static int stringUpperC = 2132018562;

  public static int stringUpperCZero = 2132018615;

  public static int stringUpperD = 2132018563;

  public static int stringUpperDZero = 2132018616;

  public static int stringUpperE = 2132018564;

  public static int stringUpperEZero = 2132018617;

  public static int stringUpperF = 2132018565;

  public static int stringUpperFZero = 2132018618;

  public static int stringUpperG = 2132018566;

  public static int stringUpperGZero = 2132018619;

  public static int stringUpperH = 2132018567;

  public static int stringUpperHZero = 2132018620;

  public static int stringUpperI = 2132018568;

  public static int stringUpperIZero = 2132018621;

  public static int stringUpperJ = 2132018569;

  public static int stringUpperJZero = 2132018622;

  public static int stringUpperK = 2132018570;

  public static int stringUpperKZero = 2132018623;

  public static int stringUpperL = 2132018571;

  public static int stringUpperLZero = 2132018624;

  public static int stringUpperM = 2132018572;

  public static int stringUpperMZero = 2132018625;

  public static int stringUpperN = 2132018573;

  public static int stringUpperNZero = 2132018626;

  public static int stringUpperO = 2132018574;

  public static int stringUpperOZero = 2132018627;

  public static int stringUpperP = 2132018575;

  public static int stringUpperPZero = 2132018628;

  public static int stringUpperQ = 2132018576;

  /**
   * This value falls outside the run used by the other upper Zero IDs.
   */
  public static int stringUpperQZero = 2132018721;

  public static int stringUpperR = 2132018577;

  public static int stringUpperS = 2132018578;

  public static int stringUpperT = 2132018579;

  public static int stringUpperU = 2132018580;

  public static int stringUpperV = 2132018581;

  public static int stringUpperW = 2132018582;

  public static int stringUpperX = 2132018583;

  public static int stringUpperY = 2132018584;

  public static int stringUpperZ = 2132018585;

  /**
   * The lower Zero IDs run from 2132018586 but skip 2132018596 between J and K. Never derive an ID
   * by offset.
   */
  public static int stringLowerA = 2132017266;

  public static int stringLowerAZero = 2132018586;

  public static int stringLowerB = 2132017760;

  public static int stringLowerBZero = 2132018587;

  public static int stringLowerC = 2132017764;

  public static int stringLowerCZero = 2132018588;

  public static int stringLowerD = 2132017850;

  public static int stringLowerDZero = 2132018589;

  public static int stringLowerE = 2132017851;

  public static int stringLowerEZero = 2132018590;

  public static int stringLowerF = 2132017951;

  public static int stringLowerFZero = 2132018591;

  public static int stringLowerG = 2132018166;

  public static int stringLowerGZero = 2132018592;

  public static int stringLowerH = 2132018343;

  public static int stringLowerHZero = 2132018593;

  public static int stringLowerI = 2132018348;

  public static int stringLowerIZero = 2132018594;

  public static int stringLowerJ = 2132018542;

  public static int stringLowerJZero = 2132018595;

  public static int stringLowerK = 2132018543;

  /**
   * This is 2132018597, two above stringLowerJZero, not one.
   */
  public static int stringLowerKZero = 2132018597;

  public static int stringLowerL = 2132018544;

  public static int stringLowerLZero = 2132018598;

  public static int stringLowerM = 2132018545;

  public static int stringLowerMZero = 2132018599;

  public static int stringLowerN = 2132018546;

  public static int stringLowerNZero = 2132018600;

  public static int stringLowerO = 2132018547;

  public static int stringLowerOZero = 2132018601;

  public static int stringLowerP = 2132018548;

  public static int stringLowerPZero = 2132018602;

  public static int stringLowerQ = 2132018550;

  public static int stringLowerQZero = 2132018603;

  public static int stringLowerR = 2132018551;

  public static int stringLowerRZero = 2132018604;

  public static int stringLowerS = 2132018552;

  public static int stringLowerSZero = 2132018605;

  public static int stringLowerT = 2132018553;

  public static int stringLowerTZero = 2132018606;

  public static int stringLowerU = 2132018554;

  public static int stringLowerUZero = 2132018607;

  public static int stringLowerV = 2132018555;

  public static int stringLowerVZero = 2132018608;

  public static int stringLowerW = 2132018556;

  public static int stringLowerWZero = 2132018609;

  public static int stringLowerX = 2132018557;

  public static int stringLowerXZero = 2132018610;

  public static int stringLowerY = 2132018558;

  public static int stringLowerYZero = 2132018611;

  public static int stringLowerZ = 2132018559;

  public static int stringLowerZZero = 2132018612;

  /** The string resource age_from. */
  public static int ageFrom = R.string.age_from;

  /** The string resource age_title. */
  public static int ageTitle = R.string.age_title;

  /** The string resource age_to. */
  public static int ageTo = R.string.age_to;

  /** The string resource age_unit. */
  public static int ageUnit = R.string.age_unit;

  /** The string resource all_ethnicities_label. */
  public static int allEthnicitiesLabel = R.string.all_ethnicities_label;

  /** The string resource all_regions. */
  public static int allRegions = R.string.all_regions;

  /** The string resource all_regions_label. */
  public static int allRegionsLabel = R.string.all_regions_label;

  /** The string resource all_religions_label. */
  public static int allReligionsLabel = R.string.all_religions_label;

  /** The string resource all_selected_label. */
  public static int allSelectedLabel = R.string.all_selected_label;

  /** The string resource child_desire_dialog_title. */
  public static int childDesireDialogTitle = R.string.child_desire_dialog_title;

  /** The string resource child_desire_title. */
  public static int childDesireTitle = R.string.child_desire_title;

  /** The string resource children_dialog_title. */
  public static int childrenDialogTitle = R.string.children_dialog_title;

  /** The string resource children_title. */
  public static int childrenTitle = R.string.children_title;

  /** The string resource common_i_serviceformats. */
  public static int commonIServiceformats = R.string.common_i_serviceformats;

  /** The string resource confirmation_dialog_message. */
  public static int confirmationDialogMessage = R.string.confirmation_dialog_message;

  /** The string resource confirmation_dialog_negative_button. */
  public static int confirmationDialogNegativeButton = R.string.confirmation_dialog_negative_button;

  /** The string resource confirmation_dialog_positive_button. */
  public static int confirmationDialogPositiveButton = R.string.confirmation_dialog_positive_button;

  /** The string resource country_invalid_error. */
  public static int countryInvalidError = R.string.country_invalid_error;

  /** The string resource country_region_title. */
  public static int countryRegionTitle = R.string.country_region_title;

  /** The string resource distance_label. */
  public static int distanceLabel = R.string.distance_label;

  /** The string resource distance_title. */
  public static int distanceTitle = R.string.distance_title;

  /** The string resource dorva_fen_manage_negative. */
  public static int dorvaFenManageNegative = R.string.dorva_fen_manage_negative;

  /** The string resource dorva_fen_manage_positive. */
  public static int dorvaFenManagePositive = R.string.dorva_fen_manage_positive;

  /** The string resource dorva_fen_title. */
  public static int dorvaFenTitle = R.string.dorva_fen_title;

  /** The string resource education_dialog_title. */
  public static int educationDialogTitle = R.string.education_dialog_title;

  /** The string resource education_title. */
  public static int educationTitle = R.string.education_title;

  /** The string resource ethnicity_dialog_title. */
  public static int ethnicityDialogTitle = R.string.ethnicity_dialog_title;

  /** The string resource ethnicity_title. */
  public static int ethnicityTitle = R.string.ethnicity_title;

  /** The string resource full_range. */
  public static int fullRange = R.string.full_range;

  /** The string resource income_dialog_title. */
  public static int incomeDialogTitle = R.string.income_dialog_title;

  /** The string resource info_dialog_button. */
  public static int infoDialogButton = R.string.info_dialog_button;

  /** The string resource info_dialog_message. */
  public static int infoDialogMessage = R.string.info_dialog_message;

  /** The string resource location_permission_action. */
  public static int locationPermissionAction = R.string.location_permission_action;

  /** The string resource location_settings_title. */
  public static int locationSettingsTitle = R.string.location_settings_title;

  /** The string resource location_unavailable. */
  public static int locationUnavailable = R.string.location_unavailable;

  /** The string resource manage_countries_title. */
  public static int manageCountriesTitle = R.string.manage_countries_title;

  /** The string resource negative_button_label. */
  public static int negativeButtonLabel = R.string.negative_button_label;

  /** The string resource neutral_button_label. */
  public static int neutralButtonLabel = R.string.neutral_button_label;

  /** The string resource out_of_range_value. */
  public static int outOfRangeValue = R.string.out_of_range_value;

  /** The string resource position_zip_invalid_error. */
  public static int positionZipInvalidError = R.string.position_zip_invalid_error;

  /** The string resource positive_button_label. */
  public static int positiveButtonLabel = R.string.positive_button_label;

  /** The string resource premium. */
  public static int premium = R.string.premium;

  /** The string resource range_from. */
  public static int rangeFrom = R.string.range_from;

  /** The string resource range_to. */
  public static int rangeTo = R.string.range_to;

  /** The string resource religion_any. */
  public static int religionAny = R.string.religion_any;

  /** The string resource religion_bahai. */
  public static int religionBahai = R.string.religion_bahai;

  /** The string resource religion_buddhistic. */
  public static int religionBuddhistic = R.string.religion_buddhistic;

  /** The string resource religion_cao_dai. */
  public static int religionCaoDai = R.string.religion_cao_dai;

  /** The string resource religion_christian. */
  public static int religionChristian = R.string.religion_christian;

  /** The string resource religion_christian_science. */
  public static int religionChristianScience = R.string.religion_christian_science;

  /** The string resource religion_confucianism. */
  public static int religionConfucianism = R.string.religion_confucianism;

  /** The string resource religion_dialog_title. */
  public static int religionDialogTitle = R.string.religion_dialog_title;

  /** The string resource religion_hindu. */
  public static int religionHindu = R.string.religion_hindu;

  /** The string resource religion_jainism. */
  public static int religionJainism = R.string.religion_jainism;

  /** The string resource religion_jewish. */
  public static int religionJewish = R.string.religion_jewish;

  /** The string resource religion_metaphysical. */
  public static int religionMetaphysical = R.string.religion_metaphysical;

  /** The string resource religion_muslim. */
  public static int religionMuslim = R.string.religion_muslim;

  /** The string resource religion_neither_religious_nor_spiritual. */
  public static int religionNeitherReligiousNorSpiritual = R.string.religion_neither_religious_nor_spiritual;

  /** The string resource religion_new_age. */
  public static int religionNewAge = R.string.religion_new_age;

  /** The string resource religion_other. */
  public static int religionOther = R.string.religion_other;

  /** The string resource religion_pagan. */
  public static int religionPagan = R.string.religion_pagan;

  /** The string resource religion_rastafarian. */
  public static int religionRastafarian = R.string.religion_rastafarian;

  /** The string resource religion_scientology. */
  public static int religionScientology = R.string.religion_scientology;

  /** The string resource religion_shinto. */
  public static int religionShinto = R.string.religion_shinto;

  /** The string resource religion_sikh. */
  public static int religionSikh = R.string.religion_sikh;

  /** The string resource religion_spiritual_not_religious. */
  public static int religionSpiritualNotReligious = R.string.religion_spiritual_not_religious;

  /** The string resource religion_taoism. */
  public static int religionTaoism = R.string.religion_taoism;

  /** The string resource religion_tenrikyo. */
  public static int religionTenrikyo = R.string.religion_tenrikyo;

  /** The string resource religion_title. */
  public static int religionTitle = R.string.religion_title;

  /** The string resource religion_unitarian_universalism. */
  public static int religionUnitarianUniversalism = R.string.religion_unitarian_universalism;

  /** The string resource religion_wiccan. */
  public static int religionWiccan = R.string.religion_wiccan;

  /** The string resource search_settings_title. */
  public static int searchSettingsTitle = R.string.search_settings_title;

  /** The string resource smoker_dialog_title. */
  public static int smokerDialogTitle = R.string.smoker_dialog_title;

  /** The string resource smoker_irregular. */
  public static int smokerIrregular = R.string.smoker_irregular;

  /** The string resource smoker_nonsmoker. */
  public static int smokerNonsmoker = R.string.smoker_nonsmoker;

  /** The string resource smoker_regular. */
  public static int smokerRegular = R.string.smoker_regular;

  /** The string resource smoking_title. */
  public static int smokingTitle = R.string.smoking_title;

  /** The string resource validation_failed_error. */
  public static int validationFailedError = R.string.validation_failed_error;

  /** The string resource weight_unit. */
  public static int weightUnit = R.string.weight_unit;

  /** The string resource zip_empty_error. */
  public static int zipEmptyError = R.string.zip_empty_error;

  /** The string resource zip_invalid_error. */
  public static int zipInvalidError = R.string.zip_invalid_error;
}
