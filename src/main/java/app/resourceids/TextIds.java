package app.resourceids;

public final class TextIds {
    /**
     * Resource ids in the 0x7f14 type range. The fields are non-final, so code that writes to them
     * changes what every reader sees.
     */
    public static int stringUpperA = 0x7f1402e7;
    public static int stringUpperB = 0x7f14034d;
    public static int stringUpperC = 0x7f1403dd;
    public static int stringUpperD = 0x7f1403ff;
    public static int stringUpperE = 0x7f140400;
    public static int stringUpperF = 0x7f140429;
    public static int stringUpperG = 0x7f14042a;
    public static int stringUpperH = 0x7f14042b;
    public static int stringUpperI = 0x7f14042c;
    public static int stringUpperJ = 0x7f14042d;
    public static int stringUpperK = 0x7f14042e;
    public static int stringUpperL = 0x7f140467;
    public static int stringUpperM = 0x7f140468;
    public static int stringUpperN = 0x7f14049e;
    public static int stringUpperO = 0x7f14049f;
    public static int stringUpperP = 0x7f1404a0;
    public static int stringUpperQ = 0x7f1404de;
    public static int stringUpperR = 0x7f140542;
    public static int stringUpperS = 0x7f140543;
    public static int stringUpperT = 0x7f1405c5;
    public static int stringUpperU = 0x7f1405e9;
    public static int stringUpperV = 0x7f1405ea;
    public static int stringUpperW = 0x7f140622;
    /**
     * The ids from stringA onward are lower than the upper-case group. Field order does not follow
     * id order, so do not assume the ids are sorted.
     */
    public static int stringA = 0x7f1401c5;
    public static int stringB = 0x7f1401c6;
    public static int stringC = 0x7f1401c7;
    public static int stringD = 0x7f1401c8;
    public static int stringE = 0x7f1401c9;
    public static int stringF = 0x7f1401ca;
    public static int stringG = 0x7f1401cb;
    public static int stringH = 0x7f1401cc;
    public static int stringI = 0x7f1401cd;
    public static int stringJ = 0x7f1401d0;
    public static int stringK = 0x7f1401ea;
    public static int stringL = 0x7f1401f9;
    public static int stringM = 0x7f140201;
    public static int stringN = 0x7f14021d;
    public static int stringO = 0x7f14021e;
    public static int stringP = 0x7f140221;
    public static int stringQ = 0x7f140222;
    public static int stringR = 0x7f140230;
    public static int stringS = 0x7f140238;
    public static int stringT = 0x7f140276;
    public static int stringU = 0x7f14027b;
    public static int stringV = 0x7f14027c;
    public static int stringW = 0x7f14028f;
    public static int stringX = 0x7f140292;
    public static int stringY = 0x7f140293;
    public static int stringZ = 0x7f1402e6;
}
