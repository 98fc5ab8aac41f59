/*
 * Keeps a large set of int values in public static fields with no methods around them. A numbered
 * series, stringRes1 to stringRes190, gets fixed literal values in one static block, while the
 * named fields after it read their values from the generated R class, mostly R.string and once
 * R.id. The JVM runs all of this once, when the class is first initialized, in source order, so
 * the numbered series is filled before any R lookup runs. Callers simply read or write the fields.
 */
package app.resources.ids9;

import de.bravivan.app.R;

/**
 * Final, so it cannot be subclassed, but with no declared constructor it still has the implicit
 * public no-argument one; an instance can be created yet gives access to nothing beyond the static
 * fields.
 */
public final class StringIds {
  /**
   * Not final, so the value is not a compile-time constant: code reading stringRes1 loads it from
   * this class at run time instead of getting a literal copied in when compiled. Any code may also
   * assign it, and the new value is then seen through this field everywhere in the same class
   * loader.
   */
  public static int stringRes1;

  /**
   * Until class initialization has run the static block, this field holds the int default 0. Other
   * threads wait for initialization to finish before using the class, so only code running inside
   * the initializer itself could observe that 0.
   */
  public static int stringRes2;

  /**
   * Reading any one of these fields initializes the whole class, so all 190 literal assignments
   * and every R-based initializer below run at that moment, even if the caller needs just one
   * value.
   */
  public static int stringRes3;

  /**
   * Nothing here maps an index to a value: there is no array or method, so code wanting stringResN
   * for a computed N must name the field directly or use reflection.
   */
  public static int stringRes4;

  /**
   * Writes to these fields are plain, non-volatile stores with no locking, so a value written by
   * one thread after initialization need not be seen by another thread unless something else
   * orders the two.
   */
  public static int stringRes5;

  public static int stringRes6;

  public static int stringRes7;

  public static int stringRes8;

  public static int stringRes9;

  /**
   * Being public and static, the fields are also reachable by reflection, for example
   * StringIds.class.getField("stringRes6").getInt(null), and that read initializes the class first
   * if it has not yet run.
   */
  public static int stringRes10;

  public static int stringRes11;

  public static int stringRes12;

  public static int stringRes13;

  public static int stringRes14;

  public static int stringRes15;

  public static int stringRes16;

  public static int stringRes17;

  public static int stringRes18;

  public static int stringRes19;

  public static int stringRes20;

  public static int stringRes21;

  public static int stringRes22;

  public static int stringRes23;

  public static int stringRes24;

  /**
   * Each field in the series is declared without an initializer, so its only value before any
   * outside write comes from its matching line in the static block.
   */
  public static int stringRes25;

  public static int stringRes26;

  public static int stringRes27;

  public static int stringRes28;

  public static int stringRes29;

  public static int stringRes30;

  public static int stringRes31;

  public static int stringRes32;

  public static int stringRes33;

  public static int stringRes34;

  public static int stringRes35;

  public static int stringRes36;

  public static int stringRes37;

  public static int stringRes38;

  public static int stringRes39;

  /**
   * Renaming or removing one of these public fields breaks every caller naming it; a caller
   * compiled earlier and not rebuilt fails with NoSuchFieldError when it runs.
   */
  public static int stringRes40;

  public static int stringRes41;

  public static int stringRes42;

  public static int stringRes43;

  public static int stringRes44;

  public static int stringRes45;

  public static int stringRes46;

  public static int stringRes47;

  public static int stringRes48;

  public static int stringRes49;

  /**
   * Declaration order and assignment order match: stringRes50 is the fiftieth field declared and
   * the fiftieth assignment in the block, so each index appears once in each list.
   */
  public static int stringRes50;

  public static int stringRes51;

  public static int stringRes52;

  public static int stringRes53;

  public static int stringRes54;

  public static int stringRes55;

  public static int stringRes56;

  public static int stringRes57;

  public static int stringRes58;

  public static int stringRes59;

  /**
   * The numbered series and the named fields are independent: no named field is computed from a
   * numbered one, and the static block reads nothing from R.
   */
  public static int stringRes60;

  public static int stringRes61;

  public static int stringRes62;

  public static int stringRes63;

  public static int stringRes64;

  public static int stringRes65;

  public static int stringRes66;

  public static int stringRes67;

  public static int stringRes68;

  public static int stringRes69;

  /**
   * Declaring a variable of type StringIds or evaluating StringIds.class does not initialize the
   * class; the first read or write of one of its static fields does.
   */
  public static int stringRes70;

  public static int stringRes71;

  public static int stringRes72;

  public static int stringRes73;

  public static int stringRes74;

  public static int stringRes75;

  public static int stringRes76;

  public static int stringRes77;

  public static int stringRes78;

  public static int stringRes79;

  /**
   * Unlike the named fields below, a numbered field carries no link to any R entry, and this class
   * records nothing about what its literal refers to.
   */
  public static int stringRes80;

  public static int stringRes81;

  public static int stringRes82;

  public static int stringRes83;

  public static int stringRes84;

  public static int stringRes85;

  public static int stringRes86;

  public static int stringRes87;

  public static int stringRes88;

  public static int stringRes89;

  public static int stringRes90;

  public static int stringRes91;

  public static int stringRes92;

  public static int stringRes93;

  public static int stringRes94;

  public static int stringRes95;

  public static int stringRes96;

  public static int stringRes97;

  public static int stringRes98;

  public static int stringRes99;

  public static int stringRes100;

  public static int stringRes101;

  public static int stringRes102;

  public static int stringRes103;

  public static int stringRes104;

  public static int stringRes105;

  public static int stringRes106;

  public static int stringRes107;

  public static int stringRes108;

  public static int stringRes109;

  public static int stringRes110;

  public static int stringRes111;

  public static int stringRes112;

  public static int stringRes113;

  public static int stringRes114;

  public static int stringRes115;

  public static int stringRes116;

  public static int stringRes117;

  public static int stringRes118;

  public static int stringRes119;

  public static int stringRes120;

  public static int stringRes121;

  public static int stringRes122;

  public static int stringRes123;

  public static int stringRes124;

  public static int stringRes125;

  public static int stringRes126;

  public static int stringRes127;

  public static int stringRes128;

  public static int stringRes129;

  /**
   * There is one copy of each field per class loader; a second class loader that loads this class
   * gets its own copies, initialized again from the same literals.
   */
  public static int stringRes130;

  public static int stringRes131;

  public static int stringRes132;

  public static int stringRes133;

  public static int stringRes134;

  public static int stringRes135;

  public static int stringRes136;

  public static int stringRes137;

  public static int stringRes138;

  public static int stringRes139;

  /**
   * Printing or logging a field shows only its decimal int, for example 2132017713 for stringRes1;
   * the class offers no way to turn a value back into a field name.
   */
  public static int stringRes140;

  public static int stringRes141;

  public static int stringRes142;

  public static int stringRes143;

  public static int stringRes144;

  public static int stringRes145;

  public static int stringRes146;

  public static int stringRes147;

  public static int stringRes148;

  public static int stringRes149;

  /**
   * Because writes are global, changing a numbered field, for example inside a test, affects every
   * later reader in the same class loader until the old value is put back.
   */
  public static int stringRes150;

  public static int stringRes151;

  public static int stringRes152;

  public static int stringRes153;

  public static int stringRes154;

  public static int stringRes155;

  public static int stringRes156;

  public static int stringRes157;

  public static int stringRes158;

  public static int stringRes159;

  public static int stringRes160;

  public static int stringRes161;

  public static int stringRes162;

  public static int stringRes163;

  public static int stringRes164;

  public static int stringRes165;

  public static int stringRes166;

  public static int stringRes167;

  public static int stringRes168;

  public static int stringRes169;

  /**
   * These fields cannot serve as switch case labels, since case labels need constant expressions
   * and the fields are not final.
   */
  public static int stringRes170;

  public static int stringRes171;

  public static int stringRes172;

  public static int stringRes173;

  public static int stringRes174;

  public static int stringRes175;

  public static int stringRes176;

  public static int stringRes177;

  public static int stringRes178;

  public static int stringRes179;

  /**
   * For the same reason they cannot be used as annotation element values, which also require
   * constants.
   */
  public static int stringRes180;

  public static int stringRes181;

  public static int stringRes182;

  public static int stringRes183;

  public static int stringRes184;

  public static int stringRes185;

  public static int stringRes186;

  public static int stringRes187;

  public static int stringRes188;

  public static int stringRes189;

  /**
   * Adding stringRes191 needs both a declaration here and an assignment in the block; without the
   * assignment the new field silently stays 0, with no error at compile or run time.
   */
  public static int stringRes190;

  static {
    // Assigns the 190 numbered fields in index order from stringRes1 to stringRes190, each exactly
    // once. Because the block sits before the named field declarations in the source, it completes
    // before any R.string or R.id value is read.
    stringRes1 = 2132017713;
    // Values do not follow the index: stringRes2 is 2132017996, yet stringRes5 below it is
    // 2132017718, smaller than stringRes2 and only 5 above stringRes1's 2132017713. Code that
    // needs these values sorted has to sort them itself.
    stringRes2 = 2132017996;
    stringRes3 = 2132018317;
    // Every fourth value from stringRes4 rises by exactly 1: 2132018681, 2132018682 and so on up
    // to 2132018688 at stringRes32.
    stringRes4 = 2132018681;
    // Every fourth line from stringRes1 rises as well: 2132017713, 2132017718, 2132017720,
    // 2132017722 and 2132017723 for stringRes1, 5, 9, 13 and 17.
    stringRes5 = 2132017718;
    stringRes6 = 2132018161;
    stringRes7 = 2132018318;
    stringRes8 = 2132018682;
    stringRes9 = 2132017720;
    stringRes10 = 2132018167;
    stringRes11 = 2132018319;
    stringRes12 = 2132018683;
    stringRes13 = 2132017722;
    // The run starting at stringRes2 also rises in steps of four lines: 2132017996, 2132018161,
    // 2132018167, 2132018169 and 2132018209 for stringRes2, 6, 10, 14 and 18.
    stringRes14 = 2132018169;
    // The run starting at stringRes3 goes 2132018317, 2132018318, 2132018319, 2132018320, then
    // 2132018326 at stringRes19, so a step may be 1 or larger.
    stringRes15 = 2132018320;
    stringRes16 = 2132018684;
    stringRes17 = 2132017723;
    stringRes18 = 2132018209;
    stringRes19 = 2132018326;
    stringRes20 = 2132018685;
    stringRes21 = 2132017760;
    stringRes22 = 2132018233;
    stringRes23 = 2132018333;
    stringRes24 = 2132018686;
    stringRes25 = 2132017763;
    stringRes26 = 2132018234;
    stringRes27 = 2132018338;
    stringRes28 = 2132018687;
    stringRes29 = 2132017764;
    stringRes30 = 2132018235;
    stringRes31 = 2132018339;
    // stringRes32 = 2132018688 is the largest value assigned here; Integer.MAX_VALUE is
    // 2147483647, so adding more than 15,464,959 to it wraps to a negative int, and adding any two
    // of these values together always overflows.
    stringRes32 = 2132018688;
    // From here to stringRes86 the rising runs repeat every three lines instead of four:
    // stringRes33, 36 and 39 hold 2132017765, 2132017766 and 2132017767.
    stringRes33 = 2132017765;
    stringRes34 = 2132018236;
    stringRes35 = 2132018340;
    stringRes36 = 2132017766;
    stringRes37 = 2132018237;
    stringRes38 = 2132018341;
    stringRes39 = 2132017767;
    stringRes40 = 2132018238;
    stringRes41 = 2132018342;
    // Steps inside a run need not be small: stringRes39 is 2132017767 and stringRes42, next in its
    // run, jumps by 45 to 2132017812.
    stringRes42 = 2132017812;
    stringRes43 = 2132018239;
    stringRes44 = 2132018377;
    stringRes45 = 2132017813;
    stringRes46 = 2132018240;
    stringRes47 = 2132018378;
    stringRes48 = 2132017814;
    stringRes49 = 2132018241;
    stringRes50 = 2132018379;
    stringRes51 = 2132017815;
    stringRes52 = 2132018242;
    stringRes53 = 2132018380;
    stringRes54 = 2132017816;
    stringRes55 = 2132018243;
    stringRes56 = 2132018381;
    stringRes57 = 2132017817;
    stringRes58 = 2132018244;
    stringRes59 = 2132018382;
    stringRes60 = 2132017818;
    stringRes61 = 2132018245;
    stringRes62 = 2132018383;
    stringRes63 = 2132017819;
    stringRes64 = 2132018246;
    stringRes65 = 2132018384;
    stringRes66 = 2132017820;
    stringRes67 = 2132018247;
    stringRes68 = 2132018385;
    stringRes69 = 2132017821;
    stringRes70 = 2132018248;
    stringRes71 = 2132018386;
    stringRes72 = 2132017822;
    stringRes73 = 2132018249;
    stringRes74 = 2132018387;
    stringRes75 = 2132017827;
    stringRes76 = 2132018250;
    stringRes77 = 2132018388;
    stringRes78 = 2132017828;
    stringRes79 = 2132018251;
    stringRes80 = 2132018389;
    stringRes81 = 2132017829;
    stringRes82 = 2132018252;
    stringRes83 = 2132018390;
    stringRes84 = 2132017830;
    stringRes85 = 2132018253;
    stringRes86 = 2132018391;
    // stringRes87 = 2132017254 is the smallest value in the block, 1,434 below the largest,
    // stringRes32 = 2132018688; from this line the runs repeat every four lines again.
    stringRes87 = 2132017254;
    // stringRes88 = 2132017831 is one above stringRes84 = 2132017830, continuing that run even
    // though the pattern switched from three lines to four at stringRes87.
    stringRes88 = 2132017831;
    stringRes89 = 2132018254;
    // Every value here is above 2,132,000,000, so a test such as value > 0 holds for all of them,
    // and a 0 in a numbered field means the block has not run yet or other code wrote it.
    stringRes90 = 2132018392;
    stringRes91 = 2132017266;
    stringRes92 = 2132017832;
    stringRes93 = 2132018255;
    stringRes94 = 2132018393;
    stringRes95 = 2132017281;
    stringRes96 = 2132017833;
    stringRes97 = 2132018256;
    stringRes98 = 2132018394;
    stringRes99 = 2132017630;
    stringRes100 = 2132017834;
    stringRes101 = 2132018257;
    stringRes102 = 2132018395;
    stringRes103 = 2132017631;
    stringRes104 = 2132017855;
    stringRes105 = 2132018258;
    stringRes106 = 2132018396;
    stringRes107 = 2132017632;
    stringRes108 = 2132017856;
    stringRes109 = 2132018259;
    stringRes110 = 2132018397;
    stringRes111 = 2132017633;
    stringRes112 = 2132017897;
    stringRes113 = 2132018260;
    stringRes114 = 2132018399;
    stringRes115 = 2132017634;
    stringRes116 = 2132017898;
    stringRes117 = 2132018261;
    stringRes118 = 2132018400;
    stringRes119 = 2132017635;
    stringRes120 = 2132017901;
    stringRes121 = 2132018262;
    stringRes122 = 2132018401;
    stringRes123 = 2132017636;
    stringRes124 = 2132017912;
    stringRes125 = 2132018263;
    stringRes126 = 2132018402;
    // Steps vary inside one run: stringRes99 to stringRes123 climb by exactly 1 every four lines,
    // from 2132017630 to 2132017636, while stringRes127 then jumps 13 to 2132017649.
    stringRes127 = 2132017649;
    stringRes128 = 2132017939;
    stringRes129 = 2132018264;
    stringRes130 = 2132018403;
    stringRes131 = 2132017653;
    stringRes132 = 2132017940;
    stringRes133 = 2132018274;
    stringRes134 = 2132018404;
    stringRes135 = 2132017661;
    stringRes136 = 2132017941;
    stringRes137 = 2132018275;
    stringRes138 = 2132018405;
    stringRes139 = 2132017662;
    stringRes140 = 2132017942;
    stringRes141 = 2132018276;
    stringRes142 = 2132018406;
    stringRes143 = 2132017663;
    stringRes144 = 2132017943;
    stringRes145 = 2132018277;
    stringRes146 = 2132018407;
    stringRes147 = 2132017664;
    stringRes148 = 2132017951;
    stringRes149 = 2132018285;
    stringRes150 = 2132018408;
    stringRes151 = 2132017673;
    stringRes152 = 2132017979;
    stringRes153 = 2132018288;
    stringRes154 = 2132018410;
    stringRes155 = 2132017674;
    stringRes156 = 2132017980;
    // stringRes153 is 2132018288 and stringRes157 jumps 20 to 2132018308, after which that run
    // again rises by 1 per step up to stringRes189 = 2132018316.
    stringRes157 = 2132018308;
    stringRes158 = 2132018411;
    stringRes159 = 2132017678;
    stringRes160 = 2132017981;
    stringRes161 = 2132018309;
    stringRes162 = 2132018413;
    stringRes163 = 2132017679;
    stringRes164 = 2132017982;
    stringRes165 = 2132018310;
    stringRes166 = 2132018414;
    stringRes167 = 2132017680;
    stringRes168 = 2132017983;
    stringRes169 = 2132018311;
    stringRes170 = 2132018415;
    stringRes171 = 2132017681;
    stringRes172 = 2132017984;
    stringRes173 = 2132018312;
    // stringRes174 = 2132018505 is 90 above stringRes170 = 2132018415, and later stringRes182
    // jumps 164 from stringRes178's 2132018506 to 2132018670.
    stringRes174 = 2132018505;
    stringRes175 = 2132017682;
    stringRes176 = 2132017986;
    stringRes177 = 2132018313;
    stringRes178 = 2132018506;
    stringRes179 = 2132017695;
    stringRes180 = 2132017987;
    stringRes181 = 2132018314;
    stringRes182 = 2132018670;
    stringRes183 = 2132017696;
    stringRes184 = 2132017988;
    stringRes185 = 2132018315;
    stringRes186 = 2132018671;
    // stringRes187 = 2132017712 sits one below stringRes1 = 2132017713, and stringRes189 =
    // 2132018316 sits one below stringRes3 = 2132018317, so the end and the start of the block are
    // numerically adjacent though far apart in the source.
    stringRes187 = 2132017712;
    stringRes188 = 2132017989;
    stringRes189 = 2132018316;
    // After this line the block ends and the named initializers below run in source order, each
    // reading one value from R; if any of those reads threw, initialization of the whole class
    // would fail and later uses would get NoClassDefFoundError.
    stringRes190 = 2132018672;
  }

  /** The string resource add_lifestyle_highlight_description. */
  public static int ADD_LIFESTYLE_HIGHLIGHT_DESCRIPTION = R.string.add_lifestyle_highlight_description;

  /** The string resource add_lifestyle_highlight_title. */
  public static int ADD_LIFESTYLE_HIGHLIGHT_TITLE = R.string.add_lifestyle_highlight_title;

  /** The string resource basic_failure. */
  public static int BASIC_FAILURE = R.string.basic_failure;

  /** The string resource lifestyle_highlights_section_headline. */
  public static int LIFESTYLE_HIGHLIGHTS_SECTION_HEADLINE = R.string.lifestyle_highlights_section_headline;

  /** The string resource lifestyle_highlights_selected_no_promotion. */
  public static int LIFESTYLE_HIGHLIGHTS_SELECTED_NO_PROMOTION = R.string.lifestyle_highlights_selected_no_promotion;

  /** The string resource lifestyle_highlights_selected_promotion. */
  public static int LIFESTYLE_HIGHLIGHTS_SELECTED_PROMOTION = R.string.lifestyle_highlights_selected_promotion;

  /** The string resource my_lifestyle_highlights_headline. */
  public static int MY_LIFESTYLE_HIGHLIGHTS_HEADLINE = R.string.my_lifestyle_highlights_headline;

  /** The id resource multiple_photos. */
  public static int MultiplePhotos = R.id.multiple_photos;

  /** The string resource next. */
  public static int Next = R.string.next;

  /** The string resource step_edit_stack_mandatory. */
  public static int StepEditStackMandatory = R.string.step_edit_stack_mandatory;

  /** The string resource about_me_empty_text. */
  public static int aboutMeEmptyText = R.string.about_me_empty_text;

  /** The string resource about_me_hint_few_answered. */
  public static int aboutMeHintFewAnswered = R.string.about_me_hint_few_answered;

  /** The string resource about_me_hint_many_answered. */
  public static int aboutMeHintManyAnswered = R.string.about_me_hint_many_answered;

  /** The string resource about_me_statement_hint. */
  public static int aboutMeStatementHint = R.string.about_me_statement_hint;

  /** The string resource add_text. */
  public static int addText = R.string.add_text;

  /** The string resource add_profile_picture_headline. */
  public static int add_profile_picture_headline = R.string.add_profile_picture_headline;

  /** The string resource alert_dialog_message. */
  public static int alertDialogMessage = R.string.alert_dialog_message;

  /** The string resource app_profile_kids_do_you_have_kids. */
  public static int app_profile_kids_do_you_have_kids = R.string.app_profile_kids_do_you_have_kids;

  /** The string resource app_profile_kids_title. */
  public static int app_profile_kids_title = R.string.app_profile_kids_title;

  /** The string resource back. */
  public static int back = R.string.back;

  /** The string resource bff_android_editable_profile_completion_dialog_button. */
  public static int bff_android_editable_profile_completion_dialog_button = R.string.bff_android_editable_profile_completion_dialog_button;

  /** The event name resource event_completeness_celebration_event. */
  public static int completenessCelebrationEvent = R.string.event_completeness_celebration_event;

  /** The string resource completeness_headline. */
  public static int completenessHeadline = R.string.completeness_headline;

  /** The string resource contact_rights_photo_in_profile_guidance_approve_action_message. */
  public static int contact_rights_photo_in_profile_guidance_approve_action_message = R.string.contact_rights_photo_in_profile_guidance_approve_action_message;

  /** The string resource contact_rights_photo_in_profile_guidance_approve_action_negative_cta. */
  public static int contact_rights_photo_in_profile_guidance_approve_action_negative_cta = R.string.contact_rights_photo_in_profile_guidance_approve_action_negative_cta;

  /** The string resource contact_rights_photo_in_profile_guidance_approve_action_positive_cta. */
  public static int contact_rights_photo_in_profile_guidance_approve_action_positive_cta = R.string.contact_rights_photo_in_profile_guidance_approve_action_positive_cta;

  /** The string resource contact_rights_photo_in_profile_guidance_approve_action_title. */
  public static int contact_rights_photo_in_profile_guidance_approve_action_title = R.string.contact_rights_photo_in_profile_guidance_approve_action_title;

  /** The string resource core_common_general_error. */
  public static int core_common_general_error = R.string.core_common_general_error;

  /** The string resource cta_mysong_pick. */
  public static int cta_mysong_pick = R.string.cta_mysong_pick;

  /** The string resource cta_mysong_pick_label. */
  public static int cta_mysong_pick_label = R.string.cta_mysong_pick_label;

  /** The string resource delete. */
  public static int delete = R.string.delete;

  /** The string resource deletion_completed_message. */
  public static int deletionCompletedMessage = R.string.deletion_completed_message;

  /** The string resource dev_settings_label. */
  public static int devSettingsLabel = R.string.dev_settings_label;

  /** The string resource dialog_confirm. */
  public static int dialogConfirm = R.string.dialog_confirm;

  /** The string resource discard_changes_dialog_discard. */
  public static int discardChangesDialogDiscard = R.string.discard_changes_dialog_discard;

  /** The string resource discard_changes_dialog_dismiss. */
  public static int discardChangesDialogDismiss = R.string.discard_changes_dialog_dismiss;

  /** The string resource discard_changes_dialog_message. */
  public static int discardChangesDialogMessage = R.string.discard_changes_dialog_message;

  /** The string resource discard_changes_dialog_title. */
  public static int discardChangesDialogTitle = R.string.discard_changes_dialog_title;

  /** The string resource dorsano_factfile_cta. */
  public static int dorsano_factfile_cta = R.string.dorsano_factfile_cta;

  /** The string resource edit_gallery_position_action_label. */
  public static int editGalleryPositionActionLabel = R.string.edit_gallery_position_action_label;

  /** The string resource edit_gallery_preview_description. */
  public static int editGalleryPreviewDescription = R.string.edit_gallery_preview_description;

  /** The string resource edit_profile_education_title. */
  public static int editProfileEducationTitle = R.string.edit_profile_education_title;

  /** The string resource edit_profile_question_title. */
  public static int editProfileQuestionTitle = R.string.edit_profile_question_title;

  /** The string resource edit_text. */
  public static int editText = R.string.edit_text;

  /** The string resource editor_title. */
  public static int editorTitle = R.string.editor_title;

  /** The string resource error_dialog_cancel. */
  public static int errorDialogCancel = R.string.error_dialog_cancel;

  /** The string resource error_dialog_retry. */
  public static int errorDialogRetry = R.string.error_dialog_retry;

  /** The string resource fact_file_body_type. */
  public static int factFileBodyType = R.string.fact_file_body_type;

  /** The string resource fact_file_gender. */
  public static int factFileGender = R.string.fact_file_gender;

  /** The string resource fact_file_kids. */
  public static int factFileKids = R.string.fact_file_kids;

  /** The string resource fact_file_region. */
  public static int factFileRegion = R.string.fact_file_region;

  /** The string resource fact_file_wish_to_have_children. */
  public static int factFileWishToHaveChildren = R.string.fact_file_wish_to_have_children;

  /** The string resource fallback_error_message. */
  public static int fallbackErrorMessage = R.string.fallback_error_message;

  /** The string resource few_aboutmes_body. */
  public static int few_aboutmes_body = R.string.few_aboutmes_body;

  /** The string resource few_aboutmes_headline. */
  public static int few_aboutmes_headline = R.string.few_aboutmes_headline;

  /** The string resource few_aboutmes_hint. */
  public static int few_aboutmes_hint = R.string.few_aboutmes_hint;

  /** The string resource few_aboutmes_notnow. */
  public static int few_aboutmes_notnow = R.string.few_aboutmes_notnow;

  /** The string resource few_aboutmes_yes. */
  public static int few_aboutmes_yes = R.string.few_aboutmes_yes;

  /** The string resource generic_error. */
  public static int genericError = R.string.generic_error;

  /** The string resource generic_error_message. */
  public static int genericErrorMessage = R.string.generic_error_message;

  /** The string resource guidance_dialog_message. */
  public static int guidanceDialogMessage = R.string.guidance_dialog_message;

  /** The string resource guidance_dialog_negative_button. */
  public static int guidanceDialogNegativeButton = R.string.guidance_dialog_negative_button;

  /** The string resource guidance_dialog_positive_button. */
  public static int guidanceDialogPositiveButton = R.string.guidance_dialog_positive_button;

  /** The string resource guidance_dialog_title. */
  public static int guidanceDialogTitle = R.string.guidance_dialog_title;

  /** The string resource healthy_dating_description. */
  public static int healthy_dating_description = R.string.healthy_dating_description;

  /** The string resource icomplete_profile_active_layer_approve_content. */
  public static int icomplete_profile_active_layer_approve_content = R.string.icomplete_profile_active_layer_approve_content;

  /** The string resource icomplete_profile_passive_layer_approve_content. */
  public static int icomplete_profile_passive_layer_approve_content = R.string.icomplete_profile_passive_layer_approve_content;

  /** The string resource image_source_option_camera. */
  public static int image_source_option_camera = R.string.image_source_option_camera;

  /** The string resource image_source_option_gallery. */
  public static int image_source_option_gallery = R.string.image_source_option_gallery;

  /** The string resource incomplete_profile_active_layer_add_action. */
  public static int incomplete_profile_active_layer_add_action = R.string.incomplete_profile_active_layer_add_action;

  /** The string resource incomplete_profile_active_layer_approve_action. */
  public static int incomplete_profile_active_layer_approve_action = R.string.incomplete_profile_active_layer_approve_action;

  /** The string resource incomplete_profile_active_layer_decline_action. */
  public static int incomplete_profile_active_layer_decline_action = R.string.incomplete_profile_active_layer_decline_action;

  /** The string resource incomplete_profile_active_layer_decline_action_description. */
  public static int incomplete_profile_active_layer_decline_actionDescription = R.string.incomplete_profile_active_layer_decline_action_description;

  /** The string resource incomplete_profile_active_layer_title. */
  public static int incomplete_profile_active_layer_title = R.string.incomplete_profile_active_layer_title;

  /** The string resource incomplete_profile_passive_layer_add_action. */
  public static int incomplete_profile_passive_layer_add_action = R.string.incomplete_profile_passive_layer_add_action;

  /** The string resource incomplete_profile_passive_layer_approve_action. */
  public static int incomplete_profile_passive_layer_approve_action = R.string.incomplete_profile_passive_layer_approve_action;

  /** The string resource incomplete_profile_passive_layer_decline_action. */
  public static int incomplete_profile_passive_layer_decline_action = R.string.incomplete_profile_passive_layer_decline_action;

  /** The string resource incomplete_profile_passive_layer_decline_action_description. */
  public static int incomplete_profile_passive_layer_decline_actionDescription = R.string.incomplete_profile_passive_layer_decline_action_description;

  /** The string resource incomplete_profile_passive_layer_title. */
  public static int incomplete_profile_passive_layer_title = R.string.incomplete_profile_passive_layer_title;

  /** The string resource lifestyle_click_label. */
  public static int lifestyleClickLabel = R.string.lifestyle_click_label;

  /** The string resource lifestyle_count_description. */
  public static int lifestyleCountDescription = R.string.lifestyle_count_description;

  /** The string resource lifestyle_edit. */
  public static int lifestyle_edit = R.string.lifestyle_edit;

  /** The string resource lifestyle_highlights_cancel. */
  public static int lifestyle_highlights_cancel = R.string.lifestyle_highlights_cancel;

  /** The string resource lifestyle_highlights_counter_label. */
  public static int lifestyle_highlights_counter_label = R.string.lifestyle_highlights_counter_label;

  /** The string resource lifestyle_highlights_empty_hint. */
  public static int lifestyle_highlights_empty_hint = R.string.lifestyle_highlights_empty_hint;

  /** The string resource lifestyle_highlights_hint. */
  public static int lifestyle_highlights_hint = R.string.lifestyle_highlights_hint;

  /** The string resource lifestyle_highlights_info_box_message. */
  public static int lifestyle_highlights_info_box_message = R.string.lifestyle_highlights_info_box_message;

  /** The string resource lifestyle_highlights_info_box_title. */
  public static int lifestyle_highlights_info_box_title = R.string.lifestyle_highlights_info_box_title;

  /** The string resource lifestyle_highlights_picker_title. */
  public static int lifestyle_highlights_picker_title = R.string.lifestyle_highlights_picker_title;

  /** The string resource lifestyle_no_search_result_headline. */
  public static int lifestyle_no_search_result_headline = R.string.lifestyle_no_search_result_headline;

  /** The string resource lifestyle_no_search_result_text. */
  public static int lifestyle_no_search_result_text = R.string.lifestyle_no_search_result_text;

  /** The string resource lifestyle_search_hint. */
  public static int lifestyle_search_hint = R.string.lifestyle_search_hint;

  /** The string resource lifestyle_suggestion_text. */
  public static int lifestyle_suggestion_text = R.string.lifestyle_suggestion_text;

  /** The string resource lifestyle_title. */
  public static int lifestyle_title = R.string.lifestyle_title;

  /** The string resource missing_profile_element_text. */
  public static int missingProfileElementText = R.string.missing_profile_element_text;

  /** The string resource missing_picture_throttle_guidance_sheet_action. */
  public static int missing_picture_throttle_guidance_sheet_action = R.string.missing_picture_throttle_guidance_sheet_action;

  /** The string resource missing_picture_throttle_guidance_sheet_secondary_action. */
  public static int missing_picture_throttle_guidance_sheet_secondary_action = R.string.missing_picture_throttle_guidance_sheet_secondary_action;

  /** The string resource missing_picture_throttle_guidance_sheet_text. */
  public static int missing_picture_throttle_guidance_sheet_text = R.string.missing_picture_throttle_guidance_sheet_text;

  /** The string resource missing_picture_throttle_guidance_sheet_title. */
  public static int missing_picture_throttle_guidance_sheet_title = R.string.missing_picture_throttle_guidance_sheet_title;

  /** The string resource my_song_deleted_message. */
  public static int mySongDeletedMessage = R.string.my_song_deleted_message;

  /** The string resource my_song_deleted_undo_action. */
  public static int mySongDeletedUndoAction = R.string.my_song_deleted_undo_action;

  /** The string resource personality_cta. */
  public static int personalityCta = R.string.personality_cta;

  /** The string resource personality_description. */
  public static int personalityDescription = R.string.personality_description;

  /** The string resource photo_hint_few_about_me. */
  public static int photoHintFewAboutMe = R.string.photo_hint_few_about_me;

  /** The string resource photo_hint_many_about_me. */
  public static int photoHintManyAboutMe = R.string.photo_hint_many_about_me;

  /** The string resource picture_content_description. */
  public static int picture_content_description = R.string.picture_content_description;

  /** The string resource primary_action_label. */
  public static int primaryActionLabel = R.string.primary_action_label;

  /** The string resource profile_completion_error. */
  public static int profile_completion_error = R.string.profile_completion_error;

  /** The string resource profile_edit_error_data_saving_generic. */
  public static int profile_edit_error_data_saving_generic = R.string.profile_edit_error_data_saving_generic;

  /** The string resource profile_question_picker_title. */
  public static int profile_question_picker_title = R.string.profile_question_picker_title;

  /** The string resource profile_question_title. */
  public static int profile_question_title = R.string.profile_question_title;

  /** The string resource profileguide_cta. */
  public static int profileguide_cta = R.string.profileguide_cta;

  /** The string resource quality_hint_picture_1. */
  public static int quality_hint_picture_1 = R.string.quality_hint_picture_1;

  /** The string resource quality_hint_picture_11. */
  public static int quality_hint_picture_11 = R.string.quality_hint_picture_11;

  /** The string resource quality_hint_picture_2. */
  public static int quality_hint_picture_2 = R.string.quality_hint_picture_2;

  /** The string resource quality_hint_picture_3. */
  public static int quality_hint_picture_3 = R.string.quality_hint_picture_3;

  /** The string resource remove_highlight_dialog_cancel. */
  public static int removeHighlightDialogCancel = R.string.remove_highlight_dialog_cancel;

  /** The string resource remove_highlight_dialog_confirm. */
  public static int removeHighlightDialogConfirm = R.string.remove_highlight_dialog_confirm;

  /** The string resource remove_highlight_dialog_message. */
  public static int removeHighlightDialogMessage = R.string.remove_highlight_dialog_message;

  /** The string resource remove_highlight_dialog_title. */
  public static int removeHighlightDialogTitle = R.string.remove_highlight_dialog_title;

  /** The string resource restore_action_label. */
  public static int restoreActionLabel = R.string.restore_action_label;

  /** The string resource retry_action_label. */
  public static int retryActionLabel = R.string.retry_action_label;

  /** The string resource save. */
  public static int save = R.string.save;

  /** The string resource saved_header. */
  public static int saved_header = R.string.saved_header;

  /** The string resource secondary_action_label. */
  public static int secondaryActionLabel = R.string.secondary_action_label;

  /** The string resource section_click_label. */
  public static int sectionClickLabel = R.string.section_click_label;

  /** The string resource settings_label. */
  public static int settingsLabel = R.string.settings_label;

  /** The string resource song_url_format. */
  public static int songUrlFormat = R.string.song_url_format;

  /** The string resource string_opt_in_dialog_accept_button. */
  public static int string_opt_in_dialog_accept_button = R.string.string_opt_in_dialog_accept_button;

  /** The string resource string_opt_in_dialog_info_text. */
  public static int string_opt_in_dialog_info_text = R.string.string_opt_in_dialog_info_text;

  /** The string resource string_opt_in_dialog_not_yet_button. */
  public static int string_opt_in_dialog_not_yet_button = R.string.string_opt_in_dialog_not_yet_button;

  /** The string resource string_opt_in_dialog_subline. */
  public static int string_opt_in_dialog_subline = R.string.string_opt_in_dialog_subline;

  /** The string resource submission_cancel. */
  public static int submissionCancel = R.string.submission_cancel;

  /** The string resource submission_error_message. */
  public static int submissionErrorMessage = R.string.submission_error_message;

  /** The string resource submission_retry. */
  public static int submissionRetry = R.string.submission_retry;

  /** The string resource suggestion_acknowledgment_button. */
  public static int suggestionAcknowledgmentButton = R.string.suggestion_acknowledgment_button;

  /** The string resource suggestion_acknowledgment_subtitle. */
  public static int suggestionAcknowledgmentSubtitle = R.string.suggestion_acknowledgment_subtitle;

  /** The string resource suggestion_acknowledgment_title. */
  public static int suggestionAcknowledgmentTitle = R.string.suggestion_acknowledgment_title;

  /** The string resource suggestion_acknowledgment_toolbar_title. */
  public static int suggestionAcknowledgmentToolbarTitle = R.string.suggestion_acknowledgment_toolbar_title;

  /** The string resource suggestion_cancel. */
  public static int suggestionCancel = R.string.suggestion_cancel;

  /** The string resource suggestion_hint. */
  public static int suggestionHint = R.string.suggestion_hint;

  /** The string resource suggestion_submit. */
  public static int suggestionSubmit = R.string.suggestion_submit;

  /** The string resource suggestion_title. */
  public static int suggestionTitle = R.string.suggestion_title;

  /** The string resource title_info_message. */
  public static int titleInfoMessage = R.string.title_info_message;

  /** The string resource title_with_preselected_highlight. */
  public static int titleWithPreselectedHighlight = R.string.title_with_preselected_highlight;

  /** The string resource title_without_preselected_highlight. */
  public static int titleWithoutPreselectedHighlight = R.string.title_without_preselected_highlight;

  /** The string resource title_connet_spotify_to_mysong. */
  public static int title_connet_spotify_to_mysong = R.string.title_connet_spotify_to_mysong;

  /** The string resource title_my_song. */
  public static int title_my_song = R.string.title_my_song;

  /** The string resource ugc_rejected_dialog_continue. */
  public static int ugcRejectedDialogContinue = R.string.ugc_rejected_dialog_continue;

  /** The string resource ugc_rejected_dialog_dismiss. */
  public static int ugcRejectedDialogDismiss = R.string.ugc_rejected_dialog_dismiss;

  /** The string resource ugc_rejected_dialog_message. */
  public static int ugcRejectedDialogMessage = R.string.ugc_rejected_dialog_message;

  /** The string resource ugc_rejected_dialog_title. */
  public static int ugcRejectedDialogTitle = R.string.ugc_rejected_dialog_title;

  /** The string resource upload_image. */
  public static int uploadImage = R.string.upload_image;
}
