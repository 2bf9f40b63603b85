/*
 * Groups int attribute identifiers into named public arrays by UI area, reached only through
 * static fields since the class has no methods. Every array lists its values in ascending order,
 * and many values recur across arrays, yet each array is a separate object, so editing one leaves
 * the others unchanged. Only the references are final: elements stay writable, and a write to one
 * is seen by every reader of that array.
 */
package app.ui.styles;

/**
 * Abstract with only static members, so it cannot be instantiated directly and serves purely as a
 * namespace for the arrays.
 */
public abstract class StyleableAttrs {

  /**
   * 16842804 here is also the first entry of appearanceAttrs and of popupAttrs.
   */
  public static final int[] accentAttrs = {
    16842804, 2130968960, 2130968961
  };

  /**
   * 24 entries; its first five are also the first five of videoAttrs, and it contains both values
   * of overlayAttrs.
   */
  public static final int[] androidAttrs = {
    16843039,
    16843040,
    16843840,
    2130968659,
    2130968675,
    2130968676,
    2130968677,
    2130968678,
    2130968679,
    2130968681,
    2130968682,
    2130968683,
    2130968684,
    2130969064,
    2130969251,
    2130969252,
    2130969253,
    2130969386,
    2130969388,
    2130969389,
    2130969392,
    2130969480,
    2130969488,
    2130969492
  };

  /**
   * 42 entries, the largest array after zoneAttrs; it shares 16842901 and 16842904 with
   * windowAttrs.
   */
  public static final int[] appearanceAttrs = {
    16842804,
    16842901,
    16842904,
    16842923,
    16843039,
    16843087,
    16843237,
    2130968739,
    2130968740,
    2130968744,
    2130968745,
    2130968748,
    2130968749,
    2130968750,
    2130968752,
    2130968753,
    2130968754,
    2130968755,
    2130968756,
    2130968757,
    2130968758,
    2130968763,
    2130968764,
    2130968765,
    2130968767,
    2130968776,
    2130968777,
    2130968778,
    2130968779,
    2130968780,
    2130968781,
    2130968782,
    2130968962,
    2130969077,
    2130969093,
    2130969097,
    2130969457,
    2130969480,
    2130969488,
    2130969497,
    2130969654,
    2130969664
  };

  public static final int[] chipAttrs = {2130968772, 2130968775};

  public static final int[] dialogAttrs = {
    2130968773, 2130969282, 2130969479
  };

  public static final int[] drawerAttrs = {2130968673, 2130968674};

  /**
   * Its single value is the first entry of drawerAttrs.
   */
  public static final int[] fontAttrs = {2130968673};

  public static final int[] gridAttrs = {16843017, 16843264, 2130969059};

  public static final int[] headerAttrs = {
    16843296, 16843916, 2130969516, 2130969517, 2130969518, 2130969519
  };

  /**
   * 22 entries; its second through fifth values, 16843191 to 16843194, are the first four entries
   * of listAttrs.
   */
  public static final int[] inputAttrs = {
    16842964,
    16843191,
    16843192,
    16843193,
    16843194,
    16843237,
    2130968659,
    2130968660,
    2130968871,
    2130968946,
    2130969092,
    2130969094,
    2130969095,
    2130969096,
    2130969098,
    2130969099,
    2130969457,
    2130969480,
    2130969488,
    2130969556,
    2130969557,
    2130969704
  };

  /**
   * Starts with 16842766, as zoneAttrs does.
   */
  public static final int[] jumpAttrs = {
    16842766, 2130968737, 2130969478, 2130969522
  };

  public static final int[] keyboardAttrs = {
    16843277,
    2130968897,
    2130968898,
    2130968899,
    2130968900,
    2130969372,
    2130969439,
    2130969769,
    2130969770,
    2130969771
  };

  public static final int[] listAttrs = {
    16843191,
    16843192,
    16843193,
    16843194,
    2130969120,
    2130969132,
    2130969133,
    2130969140,
    2130969141,
    2130969145
  };

  public static final int[] menuAttrs = {
    16843015,
    2130968711,
    2130968713,
    2130968715,
    2130968716,
    2130968721,
    2130968731,
    2130968746,
    2130968964,
    2130968971,
    2130969743
  };

  /**
   * Both values also appear in menuAttrs, as its sixth and its last entry.
   */
  public static final int[] navigationAttrs = {2130968721, 2130969743};

  /**
   * This pair recurs inside androidAttrs, appearanceAttrs, inputAttrs, videoAttrs, webAttrs and
   * zoneAttrs.
   */
  public static final int[] overlayAttrs = {
    2130969480, 2130969488
  };

  /**
   * Shares its last two values with popupAttrs; only the first entry differs.
   */
  public static final int[] pickerAttrs = {
    16843958, 16844159, 2130969228
  };

  public static final int[] popupAttrs = {
    16842804, 16844159, 2130969228
  };

  public static final int[] radioAttrs = {
    2130969247,
    2130969249,
    2130969366,
    2130969565,
    2130969690
  };

  /**
   * Its single value is the second entry of dialogAttrs.
   */
  public static final int[] sliderAttrs = {2130969282};

  public static final int[] tabAttrs = {2130968680};

  public static final int[] toolbarAttrs = {
    2130968866,
    2130968867,
    2130968868,
    2130968869,
    2130968870,
    2130968872,
    2130968873,
    2130968874,
    2130968875,
    2130968876
  };

  public static final int[] videoAttrs = {
    16843039,
    16843040,
    16843840,
    2130968659,
    2130968675,
    2130968865,
    2130969480,
    2130969488
  };

  public static final int[] webAttrs = {
    16843039,
    2130968611,
    2130968628,
    2130968656,
    2130968659,
    2130968660,
    2130968946,
    2130969300,
    2130969480,
    2130969488
  };

  /**
   * 16 entries; 16842906 here also appears in zoneAttrs.
   */
  public static final int[] windowAttrs = {
    16842901,
    16842902,
    16842903,
    16842904,
    16842906,
    16842907,
    16843105,
    16843106,
    16843107,
    16843108,
    16843692,
    16844165,
    2130969045,
    2130969055,
    2130969614,
    2130969663
  };

  public static final int[] yearAttrs = {2130969658};

  /**
   * 72 entries, the largest array in the class.
   */
  public static final int[] zoneAttrs = {
    16842766,
    16842906,
    16843039,
    16843071,
    16843088,
    16843095,
    16843098,
    2130968693,
    2130968694,
    2130968695,
    2130968696,
    2130968697,
    2130968698,
    2130968699,
    2130968700,
    2130968701,
    2130968702,
    2130968703,
    2130968877,
    2130968878,
    2130968879,
    2130968880,
    2130968881,
    2130968882,
    2130968952,
    2130968953,
    2130968954,
    2130968955,
    2130968956,
    2130968957,
    2130968958,
    2130968959,
    2130968965,
    2130968966,
    2130968967,
    2130968968,
    2130968969,
    2130968970,
    2130968972,
    2130968973,
    2130968977,
    2130969072,
    2130969073,
    2130969074,
    2130969075,
    2130969083,
    2130969084,
    2130969085,
    2130969086,
    2130969396,
    2130969397,
    2130969398,
    2130969399,
    2130969400,
    2130969410,
    2130969411,
    2130969412,
    2130969427,
    2130969428,
    2130969429,
    2130969480,
    2130969488,
    2130969537,
    2130969538,
    2130969539,
    2130969540,
    2130969541,
    2130969542,
    2130969543,
    2130969571,
    2130969572,
    2130969573
  };
}
