package com.velrilix.atresplayercore.usecase;

public final class R {
  public static final class anim {
  }

  public static final class animator {
  }

  public static final class attr {
  }

  public static final class bool {
  }

  public static final class color {
  }

  public static final class dimen {
  }

  public static final class drawable {
  }

  public static final class id {
  }

  public static final class integer {
  }

  public static final class interpolator {
  }

  public static final class layout {
  }

  public static final class string {
    public static final int stringId = 0x7f1304f7;
  }

  public static final class style {
  }

  public static final class styleable {
    public static final int[] styleableIdsA = new int[] {
      0x7f04005f, 0x7f040066, 0x7f040067, 0x7f0401c1, 
      0x7f0401c2, 0x7f0401c3, 0x7f0401c4, 0x7f0401c5, 
      0x7f0401c6, 0x7f0401f0, 0x7f040214, 0x7f040215, 
      0x7f040242, 0x7f0402e3, 0x7f0402eb, 0x7f0402f4, 
      0x7f0402f5, 0x7f0402fe, 0x7f040314, 0x7f040337, 
      0x7f0403c4, 0x7f040473, 0x7f0404be, 0x7f0404d2, 
      0x7f0404d3, 0x7f040585, 0x7f040589, 0x7f040623, 
      0x7f040631
    };
    public static final int[] styleableIdsB = new int[] {
      0x010100b3
    };
    public static final int[] styleableIdsC = new int[] {
      0x0101013f
    };
    public static final int[] styleableIdsD = new int[] {  };
    public static final int[] styleableIdsE = new int[] {
      0x7f04005f, 0x7f040066, 0x7f040148, 0x7f0402e3, 
      0x7f040589, 0x7f040631
    };
    public static final int[] styleableIdsF = new int[] {
      0x7f04026a, 0x7f04031b
    };
    public static final int[] styleableIdsG = new int[] {
      0x7f04002b, 0x7f04002c, 0x7f04002e
    };
    public static final int[] styleableIdsH = new int[] {
      0x010100f2, 0x7f0400b3, 0x7f0400b6, 0x7f0403b9, 
      0x7f0403ba, 0x7f04046e, 0x7f04052e, 0x7f040542
    };
    public static final int[] styleableIdsI = new int[] {
      0x0101011c, 0x01010194, 0x01010195, 0x01010196, 
      0x0101030c, 0x0101030d
    };
    public static final int[] styleableIdsJ = new int[] {
      0x010100d0, 0x01010199
    };
    public static final int[] styleableIdsK = new int[] {
      0x01010199, 0x01010449, 0x0101044a, 0x0101044b
    };
    public static final int[] styleableIdsL = new int[] {
      0x01010119, 0x7f040560, 0x7f040620, 0x7f040621
    };
    public static final int[] styleableIdsM = new int[] {
      0x01010142, 0x7f040619, 0x7f04061a, 0x7f04061b
    };
    public static final int[] styleableIdsN = new int[] {
      0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 
      0x01010170, 0x01010392, 0x01010393
    };
    public static final int[] styleableIdsO = new int[] {
      0x01010034, 0x7f040057, 0x7f040058, 0x7f040059, 
      0x7f04005a, 0x7f04005b, 0x7f040229, 0x7f04022a, 
      0x7f04022b, 0x7f04022c, 0x7f04022e, 0x7f04022f, 
      0x7f040230, 0x7f040231, 0x7f040246, 0x7f040291, 
      0x7f0402b9, 0x7f0402c2, 0x7f040356, 0x7f0403b0, 
      0x7f0405c1, 0x7f0405f8
    };
    public static final int[] styleableIdsP = new int[] {
      0x01010057, 0x010100ae, 0x7f040003, 0x7f040004, 
      0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008, 
      0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 
      0x7f04000d, 0x7f04000e, 0x7f04000f, 0x7f040011, 
      0x7f040012, 0x7f040013, 0x7f040014, 0x7f040015, 
      0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019, 
      0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d, 
      0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040021, 
      0x7f040022, 0x7f040023, 0x7f040029, 0x7f040033, 
      0x7f040034, 0x7f040035, 0x7f040036, 0x7f040055, 
      0x7f040095, 0x7f0400aa, 0x7f0400ab, 0x7f0400ac, 
      0x7f0400ad, 0x7f0400ae, 0x7f0400b8, 0x7f0400b9, 
      0x7f040102, 0x7f04010d, 0x7f040156, 0x7f040159, 
      0x7f04015c, 0x7f04015e, 0x7f04015f, 0x7f040160, 
      0x7f040164, 0x7f040189, 0x7f04018b, 0x7f0401a2, 
      0x7f0401d0, 0x7f040208, 0x7f04020d, 0x7f04020e, 
      0x7f04021a, 0x7f04021f, 0x7f040239, 0x7f04023a, 
      0x7f04023e, 0x7f04023f, 0x7f040241, 0x7f0402f4, 
      0x7f04030d, 0x7f0403b5, 0x7f0403b6, 0x7f0403b7, 
      0x7f0403b8, 0x7f0403bb, 0x7f0403bc, 0x7f0403bd, 
      0x7f0403be, 0x7f0403bf, 0x7f0403c0, 0x7f0403c1, 
      0x7f0403c2, 0x7f0403c3, 0x7f040497, 0x7f040498, 
      0x7f040499, 0x7f0404bd, 0x7f0404bf, 0x7f0404da, 
      0x7f0404dc, 0x7f0404dd, 0x7f0404de, 0x7f040504, 
      0x7f04050b, 0x7f04050d, 0x7f04050e, 0x7f04054e, 
      0x7f04054f, 0x7f04059a, 0x7f0405d8, 0x7f0405da, 
      0x7f0405db, 0x7f0405dc, 0x7f0405de, 0x7f0405df, 
      0x7f0405e0, 0x7f0405e1, 0x7f0405ec, 0x7f0405ed, 
      0x7f040634, 0x7f040635, 0x7f040637, 0x7f040638, 
      0x7f040677, 0x7f040688, 0x7f040689, 0x7f04068a, 
      0x7f04068b, 0x7f04068c, 0x7f04068d, 0x7f04068e, 
      0x7f04068f, 0x7f040690, 0x7f040691
    };
    public static final int[] styleableIdsQ = new int[] {
      0x7f04003c
    };
    public static final int[] styleableIdsR = new int[] {
      0x7f0404d9, 0x7f04051f
    };
    public static final int[] styleableIdsS = new int[] {
      0x010101a5, 0x0101031f, 0x01010647, 0x7f04003d, 
      0x7f040351
    };
    public static final int[] styleableIdsT = new int[] {
      0x01010107, 0x7f0400b0, 0x7f0400ba, 0x7f0400bb
    };
    public static final int[] styleableIdsU = new int[] {
      0x7f040350, 0x7f040575
    };
    public static final int[] styleableIdsV = new int[] {
      0x010100b3, 0x7f04035e, 0x7f04035f, 0x7f040360, 
      0x7f040391, 0x7f04039e, 0x7f04039f
    };
    public static final int[] styleableIdsW = new int[] {
      0x7f04004c, 0x7f04004d, 0x7f04007c, 0x7f040155, 
      0x7f04022d, 0x7f0402cd, 0x7f04054d, 0x7f040604
    };
    public static final int[] styleableIdsX = new int[] {
      0x7f0402ba, 0x7f0402bb, 0x7f0402bc, 0x7f0402bd, 
      0x7f0402be, 0x7f0402bf, 0x7f0402c0
    };
    public static final int[] styleableIdsY = new int[] {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 
      0x01010570, 0x7f0402b8, 0x7f0402c1, 0x7f0402c2, 
      0x7f0402c3, 0x7f040661
    };
    public static final int[] styleableIdsZ = new int[] {
      0x01010003, 0x010100d0, 0x010100d1
    };
    public static final int[] styleableIdsAA = new int[] {
      0x01010003, 0x010100d1
    };
    public static final int[] styleableIdsAB = new int[] {
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 
      0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 
      0x01010510, 0x01010511, 0x01010512, 0x01010513
    };
    public static final int[] styleableIdsAC = new int[] {
      0x010101a5, 0x01010514
    };
    public static final int[] styleableIdsAD = new int[] {
      0x010100af, 0x010100c4, 0x01010126, 0x01010127, 
      0x01010128, 0x7f040215, 0x7f04021d, 0x7f04041b, 
      0x7f040528
    };
    public static final int[] styleableIdsAE = new int[] {
      0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
    };
    public static final int[] styleableIdsAF = new int[] {
      0x010102ac, 0x010102ad
    };
    public static final int[] styleableIdsAG = new int[] {
      0x7f04012c, 0x7f04030b, 0x7f04030c
    };
    public static final int[] styleableIdsAH = new int[] {
      0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 
      0x010101df, 0x010101e0
    };
    public static final int[] styleableIdsAI = new int[] {
      0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 
      0x01010194, 0x010101de, 0x010101df, 0x010101e1, 
      0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 
      0x0101026f, 0x7f040010, 0x7f040024, 0x7f040026, 
      0x7f04003e, 0x7f0401c0, 0x7f040305, 0x7f040306, 
      0x7f04047d, 0x7f040523, 0x7f04063a
    };
    public static final int[] styleableIdsAJ = new int[] {
      0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 
      0x0101012f, 0x01010130, 0x01010131, 0x7f0404ce, 
      0x7f04057f
    };
    public static final int[] styleableIdsAK = new int[] {
      0x01010176, 0x010102c9, 0x7f04048c
    };
    public static final int[] styleableIdsAL = new int[] {
      0x7f04056c
    };
    public static final int[] styleableIdsAM = new int[] {
      0x7f04048e, 0x7f040495
    };
    public static final int[] styleableIdsAN = new int[] {
      0x01010034, 0x010100da, 0x0101011f, 0x0101014f, 
      0x01010150, 0x01010220, 0x01010264, 0x7f040043, 
      0x7f040044, 0x7f040056, 0x7f04005e, 0x7f040068, 
      0x7f040141, 0x7f0401b6, 0x7f0401fe, 0x7f0402cf, 
      0x7f0402e2, 0x7f0402ea, 0x7f040308, 0x7f040359, 
      0x7f0404d7, 0x7f0404d8, 0x7f040501, 0x7f040502, 
      0x7f040503, 0x7f040584, 0x7f040590, 0x7f04066a, 
      0x7f04067e
    };
    public static final int[] styleableIdsAO = new int[] {
      0x7f0400b7, 0x7f040192, 0x7f0404f8
    };
    public static final int[] styleableIdsAP = new int[] {
      0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 
      0x7f0404be
    };
    public static final int[] styleableIdsAQ = new int[] {
      0x0101011c, 0x01010194, 0x01010195, 0x01010196, 
      0x0101030c, 0x0101030d
    };
    public static final int[] styleableIdsAR = new int[] {
      0x01010199
    };
    public static final int[] styleableIdsAS = new int[] {
      0x01010124, 0x01010125, 0x01010142, 0x7f04052d, 
      0x7f04055a, 0x7f040596, 0x7f040597, 0x7f04059b, 
      0x7f040611, 0x7f040612, 0x7f040613, 0x7f04064a, 
      0x7f040656, 0x7f040657
    };
    public static final int[] styleableIdsAT = new int[] {
      0x01010095, 0x01010096, 0x01010097, 0x01010098, 
      0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 
      0x01010163, 0x01010164, 0x010103ac, 0x01010585, 
      0x7f0402b9, 0x7f0402c2, 0x7f0405c1, 0x7f0405f8
    };
    public static final int[] styleableIdsAU = new int[] {
      0x010100af, 0x01010140, 0x7f0400b1, 0x7f040149, 
      0x7f04014a, 0x7f0401c1, 0x7f0401c2, 0x7f0401c3, 
      0x7f0401c4, 0x7f0401c5, 0x7f0401c6, 0x7f0403c4, 
      0x7f0403c6, 0x7f040413, 0x7f04042d, 0x7f040470, 
      0x7f040471, 0x7f0404be, 0x7f040585, 0x7f040587, 
      0x7f040588, 0x7f040623, 0x7f040627, 0x7f040628, 
      0x7f040629, 0x7f04062a, 0x7f04062b, 0x7f04062c, 
      0x7f04062e, 0x7f04062f
    };
    public static final int[] styleableIdsAV = new int[] {
      0x01010000, 0x010100da, 0x7f040490, 0x7f040493, 
      0x7f040603
    };
    public static final int[] styleableIdsAW = new int[] {
      0x010100d4, 0x7f040068, 0x7f040069
    };
    public static final int[] styleableIdsAX = new int[] {
      0x010100d0, 0x010100f2, 0x010100f3
    };
  }

  public static final class xml {
  }
}
