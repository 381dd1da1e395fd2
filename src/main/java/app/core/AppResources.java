/*
 * Holds fixed integer values grouped by kind into static holder classes, with int arrays and small
 * index numbers gathered in StyleableIndexes. Nothing here runs or changes at run time: each int
 * field is a compile-time constant, so javac copies its value into every class that names it, and
 * a changed value only reaches callers that are recompiled. The same short field names recur in
 * several holders with unrelated values, so a name is only meaningful with its holder prefix. Each
 * holder keeps its values in its own numeric band, and the StyleableIndexes arrays mix values from
 * StyleAttrIds' band with much smaller ones.
 */
package app.core;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated; it
 * serves only as a namespace, and every member is reached statically as AppResources.Holder.NAME.
 */
public final class AppResources
{
    /**
     * Keeps callers from creating an instance; nothing else in the class calls it.
     */
    private AppResources() {}

    /**
     * Twelve values running from 2130771968 to 2130771979 with no gaps and no repeats. Fields are
     * listed in ASCII name order, capitals first, so their listing order differs from their value
     * order. Keep every value in this band distinct: if two names shared a value, callers
     * comparing against these constants could not tell them apart.
     */
    public final static class AttrIds
    {
        /**
         * Each nested holder repeats this private-constructor pattern, so none of them can be
         * instantiated or subclassed.
         */
        private AttrIds() {}

        /**
         * 2130771977 is lsMnbA's value plus 9, so it is tenth in value order after lsMnbA, VTDGYE,
         * vIgvYr, lMBPdK, htbcks, WBmDia, ubxEUf, KohkdU and jnsMnB.
         */
        public final static int ILaDbH = 2130771977;
        public final static int KohkdU = 2130771975;
        public final static int VTDGYE = 2130771969;
        public final static int WBmDia = 2130771973;
        /**
         * One above ILaDbH (2130771978 against 2130771977) and one below ealvzx, the highest value
         * in this holder.
         */
        public final static int ZISLoB = 2130771978;
        /**
         * 2130771979 is the top of this holder's band. A new value appended after it would be
         * 2130771980, which still stays clear of StyleAttrIds, whose band begins at 2130968580.
         */
        public final static int ealvzx = 2130771979;
        public final static int htbcks = 2130771972;
        public final static int jnsMnB = 2130771976;
        public final static int lMBPdK = 2130771971;
        /**
         * Lowest value in this holder, 2130771968. Sorted by value, the twelve names run lsMnbA,
         * VTDGYE, vIgvYr, lMBPdK, htbcks, WBmDia, ubxEUf, KohkdU, jnsMnB, ILaDbH, ZISLoB, ealvzx.
         * StyleAttrIds, LayoutIds and StyleIds repeat that sequence as unbroken runs: StyleAttrIds
         * at 2130968580–2130968591, LayoutIds at 2131558400–2131558411, StyleIds at
         * 2131951619–2131951630.
         */
        public final static int lsMnbA = 2130771968;
        public final static int ubxEUf = 2130771974;
        public final static int vIgvYr = 2130771970;
    }

    /**
     * The largest holder of single values, spanning 2130968580 (lsMnbA) to 2130970092 (FjwCSE)
     * with many gaps in between. The StyleableIndexes arrays draw most of their larger elements
     * from this band. For example, StyleableIndexes.ZrIOIi holds only 2130968668, which is TCsRPk
     * here. Sharing a field name with an array there says nothing about array membership: MstrrS
     * here is 2130970009, but the array StyleableIndexes.MstrrS holds 2130969304 and 2130969835.
     */
    public final static class StyleAttrIds
    {
        private StyleAttrIds() {}

        public final static int AKQtNm = 2130969981;
        public final static int AOrNhc = 2130969730;
        public final static int ASakOk = 2130969096;
        public final static int AoyjkM = 2130968608;
        public final static int BQuggQ = 2130969729;
        public final static int BoJDxV = 2130969726;
        public final static int BsLXLd = 2130970012;
        public final static int BwEfsh = 2130969664;
        /**
         * 2130968774 also appears inside StyleableIndexes.LHaEZD, right after that array's two
         * smaller leading values.
         */
        public final static int CAfZuS = 2130968774;
        public final static int CDoMhC = 2130970084;
        public final static int CihSIW = 2130969923;
        public final static int DGERjH = 2130969396;
        public final static int DIBiPx = 2130969980;
        public final static int DKVnla = 2130969403;
        public final static int DQOOHw = 2130969625;
        /**
         * 2130968693 is the last of five consecutive values, 2130968689 to 2130968693 (zRcAJi,
         * TjHafc, OhPqGz, QbscVt, DpomAy). StyleableIndexes.TEdbWp holds all five back to back,
         * right after its first element.
         */
        public final static int DpomAy = 2130968693;
        public final static int EosfKG = 2130969317;
        public final static int ErnUMX = 2130968931;
        public final static int FHSkyT = 2130969633;
        /**
         * 2130968696 is the first element of both StyleableIndexes.lsMnbA and
         * StyleableIndexes.cIvwYH, because both arrays are sorted ascending and this is the
         * smallest value either holds.
         */
        public final static int FHlPhc = 2130968696;
        /**
         * 2130970092 is the highest value in this holder. It is also the last element of
         * StyleableIndexes.YOGAOO, whose elements climb to exactly this value.
         */
        public final static int FjwCSE = 2130970092;
        public final static int GUOgDB = 2130968723;
        public final static int GhGOSM = 2130968899;
        /**
         * 2130969826 is the sole element of StyleableIndexes.DjgJiu, so code that finds DjgJiu's
         * element by value can name it as Ghauvr.
         */
        public final static int Ghauvr = 2130969826;
        public final static int GkcItY = 2130969999;
        public final static int GlmRxX = 2130968929;
        public final static int GwYiCz = 2130969919;
        public final static int HEmujX = 2130969852;
        public final static int HYXyJa = 2130970013;
        public final static int Hmttvo = 2130970004;
        public final static int HpXWtC = 2130968602;
        /**
         * 2130968589, tenth in the twelve-value run that opens this holder. It also sits at
         * position 11 of StyleableIndexes.YOGAOO, which begins with two small values and then
         * 2130968580 through 2130968591.
         */
        public final static int ILaDbH = 2130968589;
        public final static int INgqld = 2130968904;
        public final static int IOgBBd = 2130968605;
        public final static int IPFTuv = 2130969040;
        public final static int ISDwUF = 2130969602;
        public final static int IXvzid = 2130969398;
        public final static int IwNQVp = 2130969848;
        public final static int JPLzDg = 2130968969;
        public final static int JdiLiL = 2130969016;
        public final static int JiEFzj = 2130969408;
        public final static int JmMiTt = 2130969400;
        public final static int JrZrCI = 2130969366;
        public final static int KZgpuo = 2130969728;
        public final static int KavPvJ = 2130970006;
        public final static int KohkdU = 2130968587;
        public final static int LOuCbm = 2130968971;
        public final static int LOyEli = 2130968682;
        public final static int LWUttN = 2130969315;
        public final static int LaPKDX = 2130968607;
        public final static int LcgJDy = 2130969940;
        public final static int MQZLYj = 2130969193;
        /**
         * 2130969835 is the second and last element of StyleableIndexes.MstrrS; hgRPEc
         * (2130969304) is the first.
         */
        public final static int MZFVLY = 2130969835;
        public final static int MgBHny = 2130969074;
        /**
         * 2130970009 closes both StyleableIndexes.lsMnbA and StyleableIndexes.cIvwYH. It is not an
         * element of the same-named array StyleableIndexes.MstrrS, which shows that names are not
         * paired across holders.
         */
        public final static int MstrrS = 2130970009;
        public final static int MuHvpt = 2130969268;
        public final static int NEktiF = 2130968953;
        public final static int NLBWJa = 2130969662;
        public final static int NNPVmr = 2130969070;
        public final static int ObOSuX = 2130968769;
        public final static int OhPqGz = 2130968691;
        public final static int OqmsFp = 2130968974;
        public final static int OwGAwP = 2130968901;
        public final static int PJZCps = 2130969928;
        public final static int PcpKQT = 2130969797;
        public final static int PjVIAI = 2130968771;
        public final static int PjjRDq = 2130968877;
        public final static int PkxRyA = 2130969985;
        public final static int PwfWIe = 2130969632;
        /**
         * 2130969629, the second element of StyleableIndexes.PIGHiG; ahBKwh (2130969623) is the
         * first.
         */
        public final static int PxBgMg = 2130969629;
        public final static int PzPJVx = 2130968779;
        public final static int QGMZGC = 2130968594;
        public final static int QKoXEj = 2130969731;
        public final static int QORDAd = 2130969939;
        public final static int QbscVt = 2130968692;
        public final static int QnppAh = 2130969036;
        public final static int QpwxuL = 2130969851;
        public final static int QxDMvo = 2130969896;
        public final static int RBsWgU = 2130970024;
        public final static int RGSSlU = 2130969842;
        public final static int RMaKkv = 2130969232;
        public final static int RUfPtJ = 2130969773;
        public final static int RneiQx = 2130968666;
        public final static int RnvIJe = 2130969770;
        public final static int RoRtGH = 2130969987;
        /**
         * 2130968668 is the single element of StyleableIndexes.ZrIOIi; a lookup in that array for
         * this value lands at index 0.
         */
        public final static int TCsRPk = 2130968668;
        public final static int TEdbWp = 2130968968;
        public final static int TjHafc = 2130968690;
        public final static int TkvLLg = 2130970086;
        public final static int TnIodv = 2130969406;
        public final static int UDRxqt = 2130968592;
        public final static int UMLKKP = 2130968972;
        public final static int UNHeOj = 2130968603;
        public final static int USHmMv = 2130969961;
        public final static int UbRGMW = 2130968593;
        public final static int UdaulH = 2130968897;
        public final static int UhkHkx = 2130970015;
        public final static int UoMExz = 2130969601;
        public final static int UzGgfd = 2130968973;
        public final static int VDCiQg = 2130969677;
        public final static int VFoWlc = 2130970016;
        public final static int VOkaUg = 2130969673;
        public final static int VQPBPW = 2130968665;
        /**
         * 2130968581, second in the opening run and one above lsMnbA, matching VTDGYE's second
         * place in AttrIds (2130771969), BoolIds (2131034113) and IntegerIds (2131427329).
         */
        public final static int VTDGYE = 2130968581;
        public final static int VTlxmu = 2130968903;
        public final static int VcDguM = 2130969157;
        public final static int VsbsHJ = 2130969665;
        public final static int WBmDia = 2130968585;
        public final static int WRrOUR = 2130968747;
        public final static int WZWgBR = 2130968885;
        public final static int WdBoWE = 2130968604;
        public final static int WowSiw = 2130968601;
        public final static int WqMrbw = 2130969670;
        public final static int WvSflV = 2130970075;
        public final static int XKPgDt = 2130969850;
        public final static int XRHJXI = 2130970000;
        public final static int XRHacQ = 2130969202;
        public final static int XnQemW = 2130969196;
        public final static int YDQXAy = 2130969035;
        public final static int YLweli = 2130969203;
        public final static int YOGAOO = 2130969094;
        public final static int YOdwrm = 2130969810;
        public final static int ZBdnwl = 2130969847;
        public final static int ZFAedv = 2130968667;
        public final static int ZISLoB = 2130968590;
        public final static int ZrIOIi = 2130969986;
        public final static int ZumRWC = 2130969816;
        public final static int aDvFBt = 2130969676;
        public final static int aMucpy = 2130968703;
        public final static int aZcdNC = 2130968770;
        /**
         * 2130969623, the first of the two elements of StyleableIndexes.PIGHiG.
         */
        public final static int ahBKwh = 2130969623;
        public final static int aiHfKW = 2130969404;
        public final static int amnyFa = 2130968669;
        public final static int apYvEh = 2130969656;
        public final static int aqhbkW = 2130968597;
        public final static int awxwgc = 2130969246;
        public final static int aznUUU = 2130968613;
        public final static int bAmwNx = 2130968687;
        public final static int blJLBN = 2130968683;
        public final static int cFRIgH = 2130968827;
        public final static int cGZVTG = 2130969628;
        public final static int cIvwYH = 2130968664;
        public final static int czjQgR = 2130969201;
        public final static int dUDfOV = 2130969861;
        public final static int dirXpj = 2130968838;
        /**
         * 2130969992, and qOBJhB is the next value, 2130969993. StyleableIndexes.cFRIgH ends with
         * these two in that order, after 2130969816 (ZumRWC).
         */
        public final static int dlVABW = 2130969992;
        public final static int eIjAxl = 2130970035;
        public final static int eKBYys = 2130969675;
        public final static int eKweAb = 2130968958;
        public final static int eSOHKH = 2130969258;
        public final static int eWdNAR = 2130969921;
        public final static int eYfkOe = 2130969725;
        public final static int ealvzx = 2130968591;
        public final static int edeBXt = 2130969197;
        public final static int epWXMh = 2130970002;
        public final static int fBqehu = 2130969860;
        public final static int fNQMtu = 2130969807;
        public final static int fOJXjy = 2130969042;
        public final static int faPXiO = 2130969039;
        public final static int ffGTsi = 2130969231;
        public final static int gFBCcM = 2130969395;
        public final static int gJyVPg = 2130970085;
        public final static int gZTUEQ = 2130969377;
        public final static int geBcXv = 2130969309;
        public final static int gwehYI = 2130968898;
        public final static int gxvvYo = 2130969311;
        public final static int hNRxoe = 2130969192;
        public final static int hfUlLW = 2130969925;
        /**
         * 2130969304, the first element of StyleableIndexes.MstrrS.
         */
        public final static int hgRPEc = 2130969304;
        public final static int hhUrgj = 2130970089;
        public final static int htbcks = 2130968584;
        public final static int iLywwp = 2130969621;
        public final static int iQrhnL = 2130969778;
        public final static int iWmRDi = 2130969065;
        public final static int ibkvJE = 2130968886;
        public final static int iehEGE = 2130969399;
        public final static int ioCVdA = 2130969045;
        public final static int istSLo = 2130970087;
        public final static int jJGcJt = 2130969376;
        public final static int jJmpPx = 2130969962;
        public final static int jnsMnB = 2130968588;
        public final static int jpHXXv = 2130969245;
        public final static int jreIXZ = 2130968704;
        public final static int jtIDKw = 2130969612;
        public final static int jvfGOw = 2130970007;
        public final static int kCaYEj = 2130969236;
        public final static int kYTAQG = 2130969282;
        public final static int kaWJkK = 2130969194;
        public final static int kjBfWq = 2130970018;
        public final static int lBSKhH = 2130969808;
        public final static int lMBPdK = 2130968583;
        public final static int lUMIzf = 2130968781;
        /**
         * The lowest value here, 2130968580, and the first of the twelve-name run shared with
         * AttrIds. StyleableIndexes.YOGAOO holds it at index 2, after its two small leading values
         * 16842839 and 16842926.
         */
        public final static int lsMnbA = 2130968580;
        public final static int ltYqbu = 2130968606;
        public final static int lyjSXx = 2130969859;
        public final static int mGNETY = 2130969210;
        public final static int mMWhtp = 2130968596;
        public final static int nJSrig = 2130969856;
        public final static int nflblT = 2130969247;
        public final static int nlZmBw = 2130969208;
        public final static int nrZlYW = 2130969401;
        public final static int nsjGCA = 2130969603;
        public final static int oYIUKG = 2130968896;
        public final static int pGXmoA = 2130969397;
        public final static int pkJqvG = 2130968768;
        public final static int puejJi = 2130968611;
        public final static int qJCzge = 2130970001;
        public final static int qOBJhB = 2130969993;
        public final static int qPNOEj = 2130969809;
        public final static int qRbJrE = 2130968783;
        public final static int qguKul = 2130968986;
        public final static int qohztj = 2130968612;
        public final static int qtrXTu = 2130968706;
        public final static int rFTtFU = 2130969391;
        public final static int rGiqCC = 2130969097;
        public final static int rWCQye = 2130969927;
        public final static int rltZNE = 2130969195;
        /**
         * 2130969124, the first of the two elements of StyleableIndexes.LOyEli; wwmeQC
         * (2130969265) is the second.
         */
        public final static int rzsxbG = 2130969124;
        public final static int sGnLYs = 2130969037;
        public final static int sMYcUV = 2130970069;
        public final static int sPYrOX = 2130968902;
        public final static int sUTokO = 2130969657;
        public final static int sVfWpR = 2130968600;
        public final static int sWewOp = 2130970083;
        public final static int svunWY = 2130969779;
        public final static int tFtBkG = 2130970045;
        public final static int tOZBGO = 2130969252;
        public final static int uHwXNd = 2130968984;
        public final static int uOPNiJ = 2130969671;
        public final static int uURocU = 2130969979;
        public final static int uZkmXw = 2130969199;
        public final static int ubxEUf = 2130968586;
        public final static int ugHWSk = 2130968615;
        public final static int unhiFk = 2130968705;
        public final static int uqVFoU = 2130968884;
        public final static int uurmYi = 2130969658;
        public final static int uxBFFz = 2130970091;
        public final static int uyltfl = 2130968595;
        public final static int vFHXYr = 2130968776;
        public final static int vFPwWR = 2130969095;
        public final static int vIgvYr = 2130968582;
        public final static int vMqpBF = 2130968670;
        public final static int vMzVee = 2130969198;
        public final static int vUWsrz = 2130969631;
        public final static int vWJDiK = 2130968782;
        public final static int wEwfgw = 2130969073;
        public final static int wIKHXE = 2130969028;
        public final static int wIjxHz = 2130970003;
        public final static int wNWkDu = 2130969495;
        public final static int wOgOxI = 2130969482;
        public final static int woHnDE = 2130968599;
        /**
         * 2130969265, the second and last element of StyleableIndexes.LOyEli.
         */
        public final static int wwmeQC = 2130969265;
        public final static int xBaVXS = 2130970034;
        public final static int xQyyar = 2130968970;
        public final static int xqqrdG = 2130969922;
        public final static int yESuVw = 2130968618;
        public final static int yEkDyg = 2130970090;
        public final static int ydDkym = 2130969605;
        public final static int yeLCle = 2130969215;
        public final static int ypSUVm = 2130969858;
        public final static int yrGged = 2130969316;
        public final static int yxsVKo = 2130969394;
        public final static int zAXAle = 2130969223;
        public final static int zCelTB = 2130968772;
        public final static int zHhGNO = 2130969388;
        public final static int zQSRXy = 2130968610;
        public final static int zRcAJi = 2130968689;
        public final static int zUaZCO = 2130970088;
        public final static int zhRcyj = 2130969047;
        public final static int ztWirm = 2130969995;
        public final static int zvWiEd = 2130969926;
        public final static int zxlPpx = 2130968784;
    }

    /**
     * Two values, 2131034112 for lsMnbA and 2131034113 for VTDGYE: consecutive, in the same order
     * those names take at the bottom of AttrIds.
     */
    public final static class BoolIds
    {
        private BoolIds() {}

        /**
         * lsMnbA's value plus one, the same first-two step seen in AttrIds (2130771968,
         * 2130771969).
         */
        public final static int VTDGYE = 2131034113;
        public final static int lsMnbA = 2131034112;
    }

    /**
     * Spans 2131099648 (lsMnbA) to 2131100563 (ErnUMX). The twelve names shared with AttrIds keep
     * the same order here, but not as an unbroken run: values jump from htbcks at 2131099652 to
     * WBmDia at 2131099655.
     */
    public final static class ColorIds
    {
        private ColorIds() {}

        public final static int AoyjkM = 2131099710;
        public final static int CAfZuS = 2131100538;
        public final static int DpomAy = 2131100268;
        public final static int ErnUMX = 2131100563;
        public final static int FHlPhc = 2131100269;
        public final static int GUOgDB = 2131100341;
        public final static int GhGOSM = 2131100556;
        public final static int GlmRxX = 2131100562;
        public final static int HpXWtC = 2131099671;
        public final static int ILaDbH = 2131099659;
        public final static int INgqld = 2131100560;
        public final static int IOgBBd = 2131099674;
        public final static int KohkdU = 2131099657;
        public final static int LOyEli = 2131099820;
        public final static int LaPKDX = 2131099708;
        public final static int ObOSuX = 2131100344;
        public final static int OhPqGz = 2131099840;
        public final static int OwGAwP = 2131100557;
        public final static int PjVIAI = 2131100536;
        public final static int PjjRDq = 2131100549;
        public final static int PzPJVx = 2131100541;
        public final static int QGMZGC = 2131099664;
        public final static int QbscVt = 2131100267;
        public final static int RneiQx = 2131099729;
        public final static int TCsRPk = 2131099807;
        public final static int TjHafc = 2131099839;
        public final static int UDRxqt = 2131099662;
        public final static int UNHeOj = 2131099672;
        public final static int UbRGMW = 2131099663;
        public final static int UdaulH = 2131100554;
        public final static int VQPBPW = 2131099728;
        public final static int VTDGYE = 2131099649;
        public final static int VTlxmu = 2131100559;
        /**
         * 2131099655. After htbcks (2131099652) the values 2131099653 and 2131099654 belong to no
         * field in this holder, so the twelve-name run here is not contiguous. Code must not
         * derive one color value from another by adding an offset.
         */
        public final static int WBmDia = 2131099655;
        public final static int WRrOUR = 2131100342;
        public final static int WZWgBR = 2131100551;
        public final static int WdBoWE = 2131099673;
        public final static int WowSiw = 2131099670;
        public final static int ZFAedv = 2131099806;
        public final static int ZISLoB = 2131099660;
        public final static int aMucpy = 2131100271;
        public final static int aZcdNC = 2131100345;
        public final static int amnyFa = 2131099808;
        public final static int aqhbkW = 2131099667;
        public final static int aznUUU = 2131099719;
        public final static int bAmwNx = 2131099834;
        public final static int blJLBN = 2131099821;
        public final static int cFRIgH = 2131100546;
        public final static int cIvwYH = 2131099722;
        public final static int dirXpj = 2131100547;
        public final static int ealvzx = 2131099661;
        public final static int gwehYI = 2131100555;
        public final static int htbcks = 2131099652;
        public final static int ibkvJE = 2131100552;
        public final static int jnsMnB = 2131099658;
        public final static int jreIXZ = 2131100272;
        public final static int lMBPdK = 2131099651;
        public final static int lUMIzf = 2131100542;
        /**
         * The lowest value in this holder; the other eleven of the shared twelve names follow in
         * the same order as in AttrIds.
         */
        public final static int lsMnbA = 2131099648;
        public final static int ltYqbu = 2131099707;
        public final static int mMWhtp = 2131099666;
        public final static int oYIUKG = 2131100553;
        public final static int pkJqvG = 2131100343;
        public final static int puejJi = 2131099717;
        public final static int qRbJrE = 2131100544;
        public final static int qohztj = 2131099718;
        public final static int qtrXTu = 2131100340;
        public final static int sPYrOX = 2131100558;
        public final static int sVfWpR = 2131099669;
        public final static int ubxEUf = 2131099656;
        public final static int ugHWSk = 2131099720;
        public final static int unhiFk = 2131100339;
        public final static int uqVFoU = 2131100550;
        public final static int uyltfl = 2131099665;
        public final static int vFHXYr = 2131100540;
        public final static int vIgvYr = 2131099650;
        public final static int vMqpBF = 2131099809;
        public final static int vWJDiK = 2131100543;
        public final static int woHnDE = 2131099668;
        public final static int yESuVw = 2131099721;
        public final static int zCelTB = 2131100537;
        public final static int zQSRXy = 2131099711;
        public final static int zRcAJi = 2131099835;
        public final static int zxlPpx = 2131100545;
    }

    /**
     * Spans 2131165944 (lsMnbA) to 2131166903 (rzsxbG). The shared twelve names keep their AttrIds
     * order with a single gap: jnsMnB is 2131165952, ILaDbH is 2131165954, and no field here holds
     * 2131165953.
     */
    public final static class DimenIds
    {
        private DimenIds() {}

        public final static int ASakOk = 2131166901;
        public final static int AoyjkM = 2131165972;
        public final static int CAfZuS = 2131166012;
        public final static int DpomAy = 2131165996;
        public final static int ErnUMX = 2131166154;
        public final static int FHlPhc = 2131165997;
        public final static int GUOgDB = 2131166002;
        public final static int GhGOSM = 2131166094;
        public final static int GlmRxX = 2131166153;
        public final static int HpXWtC = 2131165966;
        /**
         * 2131165954 follows jnsMnB (2131165952) with one value skipped; ZISLoB (2131165955) and
         * ealvzx (2131165956) then continue without gaps.
         */
        public final static int ILaDbH = 2131165954;
        public final static int INgqld = 2131166098;
        public final static int IOgBBd = 2131165969;
        public final static int IPFTuv = 2131166885;
        public final static int JPLzDg = 2131166221;
        public final static int JdiLiL = 2131166879;
        public final static int KohkdU = 2131165951;
        public final static int LOuCbm = 2131166223;
        public final static int LOyEli = 2131165986;
        public final static int LaPKDX = 2131165971;
        public final static int MgBHny = 2131166898;
        public final static int NEktiF = 2131166218;
        public final static int NNPVmr = 2131166896;
        public final static int ObOSuX = 2131166008;
        public final static int OhPqGz = 2131165991;
        public final static int OqmsFp = 2131166876;
        public final static int OwGAwP = 2131166095;
        public final static int PjVIAI = 2131166010;
        public final static int PjjRDq = 2131166021;
        public final static int PzPJVx = 2131166014;
        public final static int QGMZGC = 2131165959;
        public final static int QbscVt = 2131165992;
        public final static int QnppAh = 2131166882;
        public final static int RneiQx = 2131165981;
        public final static int TCsRPk = 2131165983;
        public final static int TEdbWp = 2131166220;
        public final static int TjHafc = 2131165990;
        public final static int UDRxqt = 2131165957;
        public final static int UMLKKP = 2131166224;
        public final static int UNHeOj = 2131165967;
        public final static int UbRGMW = 2131165958;
        public final static int UdaulH = 2131166092;
        public final static int UzGgfd = 2131166875;
        public final static int VQPBPW = 2131165980;
        public final static int VTDGYE = 2131165945;
        public final static int VTlxmu = 2131166097;
        public final static int WBmDia = 2131165949;
        public final static int WRrOUR = 2131166003;
        public final static int WZWgBR = 2131166023;
        public final static int WdBoWE = 2131165968;
        public final static int WowSiw = 2131165965;
        public final static int YDQXAy = 2131166881;
        public final static int YOGAOO = 2131166899;
        public final static int ZFAedv = 2131165982;
        public final static int ZISLoB = 2131165955;
        public final static int aMucpy = 2131165998;
        public final static int aZcdNC = 2131166009;
        public final static int amnyFa = 2131165984;
        public final static int aqhbkW = 2131165962;
        public final static int aznUUU = 2131165976;
        public final static int bAmwNx = 2131165988;
        public final static int blJLBN = 2131165987;
        public final static int cFRIgH = 2131166019;
        public final static int cIvwYH = 2131165979;
        public final static int dirXpj = 2131166020;
        public final static int eKweAb = 2131166219;
        public final static int ealvzx = 2131165956;
        public final static int fOJXjy = 2131166886;
        public final static int faPXiO = 2131166884;
        public final static int gwehYI = 2131166093;
        public final static int htbcks = 2131165948;
        public final static int iWmRDi = 2131166889;
        public final static int ibkvJE = 2131166024;
        public final static int ioCVdA = 2131166887;
        public final static int jnsMnB = 2131165952;
        public final static int jreIXZ = 2131165999;
        public final static int lMBPdK = 2131165947;
        public final static int lUMIzf = 2131166015;
        public final static int lsMnbA = 2131165944;
        public final static int ltYqbu = 2131165970;
        public final static int mMWhtp = 2131165961;
        public final static int oYIUKG = 2131166025;
        public final static int pkJqvG = 2131166007;
        public final static int puejJi = 2131165974;
        public final static int qRbJrE = 2131166017;
        public final static int qguKul = 2131166878;
        public final static int qohztj = 2131165975;
        public final static int qtrXTu = 2131166001;
        public final static int rGiqCC = 2131166902;
        /**
         * 2131166903, the highest value in this holder. Many names near the top of the band, such
         * as rGiqCC at 2131166902, also appear in StyleAttrIds under the same name with a
         * different value.
         */
        public final static int rzsxbG = 2131166903;
        public final static int sGnLYs = 2131166883;
        public final static int sPYrOX = 2131166096;
        public final static int sVfWpR = 2131165964;
        public final static int uHwXNd = 2131166877;
        public final static int ubxEUf = 2131165950;
        public final static int ugHWSk = 2131165977;
        public final static int unhiFk = 2131166000;
        public final static int uqVFoU = 2131166022;
        public final static int uyltfl = 2131165960;
        public final static int vFHXYr = 2131166013;
        public final static int vFPwWR = 2131166900;
        public final static int vIgvYr = 2131165946;
        public final static int vMqpBF = 2131165985;
        public final static int vWJDiK = 2131166016;
        public final static int wEwfgw = 2131166897;
        public final static int wIKHXE = 2131166880;
        public final static int woHnDE = 2131165963;
        public final static int xQyyar = 2131166222;
        public final static int yESuVw = 2131165978;
        public final static int zCelTB = 2131166011;
        public final static int zQSRXy = 2131165973;
        public final static int zRcAJi = 2131165989;
        public final static int zhRcyj = 2131166888;
        public final static int zxlPpx = 2131166018;
    }

    /**
     * Spans 2131230771 (lsMnbA) to 2131231756 (eKweAb). The shared twelve names keep their AttrIds
     * order with gaps at 2131230775 and 2131230781, so positions in the run can't be computed from
     * lsMnbA by adding an offset.
     */
    public final static class DrawableIds
    {
        private DrawableIds() {}

        public final static int AoyjkM = 2131230800;
        public final static int CAfZuS = 2131230836;
        public final static int DpomAy = 2131230821;
        public final static int ErnUMX = 2131231692;
        public final static int FHlPhc = 2131230822;
        public final static int GUOgDB = 2131230827;
        public final static int GhGOSM = 2131231686;
        public final static int GlmRxX = 2131231691;
        public final static int HpXWtC = 2131230794;
        public final static int ILaDbH = 2131230782;
        public final static int INgqld = 2131231690;
        public final static int IOgBBd = 2131230797;
        public final static int KohkdU = 2131230779;
        public final static int LOyEli = 2131230814;
        public final static int LaPKDX = 2131230799;
        public final static int NEktiF = 2131231755;
        public final static int ObOSuX = 2131230830;
        public final static int OhPqGz = 2131230819;
        public final static int OwGAwP = 2131231687;
        public final static int PjVIAI = 2131230832;
        public final static int PjjRDq = 2131230848;
        public final static int PzPJVx = 2131230838;
        public final static int QGMZGC = 2131230787;
        public final static int QbscVt = 2131230820;
        public final static int RneiQx = 2131230809;
        public final static int TCsRPk = 2131230811;
        public final static int TjHafc = 2131230818;
        public final static int UDRxqt = 2131230785;
        public final static int UNHeOj = 2131230795;
        public final static int UbRGMW = 2131230786;
        public final static int UdaulH = 2131231684;
        public final static int VQPBPW = 2131230808;
        public final static int VTDGYE = 2131230772;
        public final static int VTlxmu = 2131231689;
        public final static int WBmDia = 2131230777;
        public final static int WRrOUR = 2131230828;
        public final static int WZWgBR = 2131231681;
        public final static int WdBoWE = 2131230796;
        public final static int WowSiw = 2131230793;
        public final static int ZFAedv = 2131230810;
        public final static int ZISLoB = 2131230783;
        public final static int aMucpy = 2131230823;
        public final static int aZcdNC = 2131230831;
        public final static int amnyFa = 2131230812;
        public final static int aqhbkW = 2131230790;
        public final static int aznUUU = 2131230804;
        public final static int bAmwNx = 2131230816;
        public final static int blJLBN = 2131230815;
        public final static int cFRIgH = 2131230846;
        public final static int cIvwYH = 2131230807;
        public final static int dirXpj = 2131230847;
        /**
         * 2131231756, the highest value here, one above NEktiF (2131231755). These two sit well
         * above the main cluster, which stays below 2131230850.
         */
        public final static int eKweAb = 2131231756;
        public final static int ealvzx = 2131230784;
        public final static int gwehYI = 2131231685;
        public final static int htbcks = 2131230776;
        public final static int ibkvJE = 2131231682;
        public final static int jnsMnB = 2131230780;
        public final static int jreIXZ = 2131230824;
        public final static int lMBPdK = 2131230774;
        public final static int lUMIzf = 2131230839;
        public final static int lsMnbA = 2131230771;
        public final static int ltYqbu = 2131230798;
        public final static int mMWhtp = 2131230789;
        public final static int oYIUKG = 2131231683;
        public final static int pkJqvG = 2131230829;
        public final static int puejJi = 2131230802;
        public final static int qRbJrE = 2131230844;
        public final static int qohztj = 2131230803;
        public final static int qtrXTu = 2131230826;
        public final static int sPYrOX = 2131231688;
        public final static int sVfWpR = 2131230792;
        public final static int ubxEUf = 2131230778;
        public final static int ugHWSk = 2131230805;
        public final static int unhiFk = 2131230825;
        public final static int uqVFoU = 2131230849;
        public final static int uyltfl = 2131230788;
        public final static int vFHXYr = 2131230837;
        public final static int vIgvYr = 2131230773;
        public final static int vMqpBF = 2131230813;
        public final static int vWJDiK = 2131230840;
        public final static int woHnDE = 2131230791;
        public final static int yESuVw = 2131230806;
        public final static int zCelTB = 2131230833;
        public final static int zQSRXy = 2131230801;
        public final static int zRcAJi = 2131230817;
        public final static int zxlPpx = 2131230845;
    }

    /**
     * Spans 2131361855 (lsMnbA) to 2131363299 (YOGAOO). The shared twelve names keep their AttrIds
     * order, but the step from lsMnbA to VTDGYE is four (2131361855 to 2131361859), and later gaps
     * follow at 2131361866 and 2131361869.
     */
    public final static class ViewIds
    {
        private ViewIds() {}

        public final static int AoyjkM = 2131362121;
        public final static int CAfZuS = 2131362848;
        public final static int DpomAy = 2131362529;
        public final static int ErnUMX = 2131362985;
        public final static int FHlPhc = 2131362534;
        public final static int GUOgDB = 2131362761;
        public final static int GhGOSM = 2131362954;
        public final static int GlmRxX = 2131362976;
        public final static int HpXWtC = 2131361944;
        public final static int ILaDbH = 2131361868;
        public final static int INgqld = 2131362971;
        public final static int IOgBBd = 2131361998;
        public final static int IPFTuv = 2131363092;
        public final static int JPLzDg = 2131363016;
        public final static int JdiLiL = 2131363057;
        public final static int KohkdU = 2131361865;
        public final static int LOuCbm = 2131363024;
        public final static int LOyEli = 2131362338;
        public final static int LaPKDX = 2131362109;
        public final static int MgBHny = 2131363239;
        public final static int NEktiF = 2131363005;
        public final static int NNPVmr = 2131363099;
        public final static int ObOSuX = 2131362825;
        public final static int OhPqGz = 2131362412;
        public final static int OqmsFp = 2131363039;
        public final static int OwGAwP = 2131362955;
        public final static int PjVIAI = 2131362829;
        public final static int PjjRDq = 2131362945;
        public final static int PzPJVx = 2131362873;
        public final static int QGMZGC = 2131361874;
        public final static int QbscVt = 2131362418;
        public final static int QnppAh = 2131363061;
        public final static int RneiQx = 2131362234;
        public final static int TCsRPk = 2131362291;
        public final static int TEdbWp = 2131363015;
        public final static int TjHafc = 2131362384;
        public final static int UDRxqt = 2131361872;
        public final static int UMLKKP = 2131363031;
        public final static int UNHeOj = 2131361977;
        public final static int UbRGMW = 2131361873;
        public final static int UdaulH = 2131362952;
        public final static int UzGgfd = 2131363038;
        public final static int VQPBPW = 2131362222;
        /**
         * 2131361859, four above lsMnbA rather than one as in most other holders. The distance
         * between two names therefore differs from holder to holder.
         */
        public final static int VTDGYE = 2131361859;
        public final static int VTlxmu = 2131362957;
        public final static int WBmDia = 2131361863;
        public final static int WRrOUR = 2131362800;
        public final static int WZWgBR = 2131362948;
        public final static int WdBoWE = 2131361997;
        public final static int WowSiw = 2131361896;
        public final static int YDQXAy = 2131363060;
        /**
         * 2131363299, the highest value in this holder and far above its neighbours; MgBHny at
         * 2131363239 is the next largest.
         */
        public final static int YOGAOO = 2131363299;
        public final static int ZFAedv = 2131362236;
        public final static int ZISLoB = 2131361870;
        public final static int aMucpy = 2131362535;
        public final static int aZcdNC = 2131362828;
        public final static int amnyFa = 2131362293;
        public final static int aqhbkW = 2131361880;
        public final static int aznUUU = 2131362168;
        public final static int bAmwNx = 2131362376;
        public final static int blJLBN = 2131362349;
        public final static int cFRIgH = 2131362942;
        public final static int cIvwYH = 2131362177;
        public final static int dirXpj = 2131362944;
        public final static int eKweAb = 2131363010;
        public final static int ealvzx = 2131361871;
        public final static int fOJXjy = 2131363093;
        public final static int faPXiO = 2131363064;
        public final static int gwehYI = 2131362953;
        public final static int htbcks = 2131361862;
        public final static int iWmRDi = 2131363098;
        public final static int ibkvJE = 2131362949;
        public final static int ioCVdA = 2131363094;
        public final static int jnsMnB = 2131361867;
        public final static int jreIXZ = 2131362539;
        public final static int lMBPdK = 2131361861;
        public final static int lUMIzf = 2131362876;
        public final static int lsMnbA = 2131361855;
        public final static int ltYqbu = 2131362096;
        public final static int mMWhtp = 2131361876;
        public final static int oYIUKG = 2131362951;
        public final static int pkJqvG = 2131362824;
        public final static int puejJi = 2131362154;
        public final static int qRbJrE = 2131362913;
        public final static int qguKul = 2131363056;
        public final static int qohztj = 2131362155;
        public final static int qtrXTu = 2131362754;
        public final static int sGnLYs = 2131363063;
        public final static int sPYrOX = 2131362956;
        public final static int sVfWpR = 2131361882;
        public final static int uHwXNd = 2131363045;
        public final static int ubxEUf = 2131361864;
        public final static int ugHWSk = 2131362169;
        public final static int unhiFk = 2131362541;
        public final static int uqVFoU = 2131362946;
        public final static int uyltfl = 2131361875;
        public final static int vFHXYr = 2131362871;
        public final static int vIgvYr = 2131361860;
        public final static int vMqpBF = 2131362324;
        public final static int vWJDiK = 2131362911;
        public final static int wEwfgw = 2131363237;
        public final static int wIKHXE = 2131363058;
        public final static int woHnDE = 2131361881;
        public final static int xQyyar = 2131363017;
        public final static int yESuVw = 2131362176;
        public final static int zCelTB = 2131362830;
        public final static int zQSRXy = 2131362123;
        public final static int zRcAJi = 2131362377;
        public final static int zhRcyj = 2131363095;
        public final static int zxlPpx = 2131362914;
    }

    /**
     * Five values, 2131427328 to 2131427399, in the same relative order as the first five of the
     * shared twelve names: lsMnbA 328, VTDGYE 329, vIgvYr 334, lMBPdK 335, htbcks 399 (last three
     * digits shown).
     */
    public final static class IntegerIds
    {
        private IntegerIds() {}

        public final static int VTDGYE = 2131427329;
        /**
         * 2131427399, far above the other four values in this holder, which all lie within
         * 2131427328–2131427335.
         */
        public final static int htbcks = 2131427399;
        public final static int lMBPdK = 2131427335;
        public final static int lsMnbA = 2131427328;
        public final static int vIgvYr = 2131427334;
    }

    /**
     * Values fall in two clusters: 2131558400 to 2131558427, which opens with the shared twelve
     * names as an unbroken run, and 2131558718 to 2131558741.
     */
    public final static class LayoutIds
    {
        private LayoutIds() {}

        public final static int AoyjkM = 2131558427;
        public final static int HpXWtC = 2131558421;
        public final static int ILaDbH = 2131558409;
        public final static int IOgBBd = 2131558424;
        public final static int KohkdU = 2131558407;
        public final static int LOyEli = 2131558731;
        public final static int LaPKDX = 2131558426;
        public final static int OhPqGz = 2131558741;
        public final static int QGMZGC = 2131558414;
        public final static int RneiQx = 2131558726;
        public final static int TCsRPk = 2131558728;
        public final static int TjHafc = 2131558738;
        public final static int UDRxqt = 2131558412;
        public final static int UNHeOj = 2131558422;
        public final static int UbRGMW = 2131558413;
        public final static int VQPBPW = 2131558725;
        public final static int VTDGYE = 2131558401;
        public final static int WBmDia = 2131558405;
        public final static int WdBoWE = 2131558423;
        public final static int WowSiw = 2131558420;
        public final static int ZFAedv = 2131558727;
        public final static int ZISLoB = 2131558410;
        public final static int amnyFa = 2131558729;
        public final static int aqhbkW = 2131558417;
        public final static int aznUUU = 2131558721;
        public final static int bAmwNx = 2131558736;
        public final static int blJLBN = 2131558732;
        public final static int cIvwYH = 2131558724;
        public final static int ealvzx = 2131558411;
        public final static int htbcks = 2131558404;
        public final static int jnsMnB = 2131558408;
        public final static int lMBPdK = 2131558403;
        /**
         * 2131558400, the start of the unbroken twelve-value run that ends at ealvzx, 2131558411.
         */
        public final static int lsMnbA = 2131558400;
        public final static int ltYqbu = 2131558425;
        public final static int mMWhtp = 2131558416;
        public final static int puejJi = 2131558719;
        public final static int qohztj = 2131558720;
        public final static int sVfWpR = 2131558419;
        public final static int ubxEUf = 2131558406;
        public final static int ugHWSk = 2131558722;
        public final static int uyltfl = 2131558415;
        public final static int vIgvYr = 2131558402;
        public final static int vMqpBF = 2131558730;
        public final static int woHnDE = 2131558418;
        public final static int yESuVw = 2131558723;
        /**
         * 2131558718, the lowest value of the upper cluster, which runs to OhPqGz at 2131558741.
         */
        public final static int zQSRXy = 2131558718;
        public final static int zRcAJi = 2131558737;
    }

    /**
     * Most values lie between 2131951619 and 2131951645, opening with the shared twelve names as
     * an unbroken run up to ealvzx at 2131951630. Three values stand apart: AoyjkM (2131951716),
     * zQSRXy (2131952697) and puejJi (2131952718).
     */
    public final static class StyleIds
    {
        private StyleIds() {}

        public final static int AoyjkM = 2131951716;
        public final static int HpXWtC = 2131951640;
        public final static int ILaDbH = 2131951628;
        public final static int IOgBBd = 2131951643;
        public final static int KohkdU = 2131951626;
        public final static int LaPKDX = 2131951645;
        public final static int QGMZGC = 2131951633;
        public final static int UDRxqt = 2131951631;
        public final static int UNHeOj = 2131951641;
        public final static int UbRGMW = 2131951632;
        public final static int VTDGYE = 2131951620;
        public final static int WBmDia = 2131951624;
        public final static int WdBoWE = 2131951642;
        public final static int WowSiw = 2131951639;
        public final static int ZISLoB = 2131951629;
        public final static int aqhbkW = 2131951636;
        public final static int ealvzx = 2131951630;
        public final static int htbcks = 2131951623;
        public final static int jnsMnB = 2131951627;
        public final static int lMBPdK = 2131951622;
        /**
         * 2131951619, the start of the twelve-value run; each of the next eleven names in the
         * AttrIds order adds one.
         */
        public final static int lsMnbA = 2131951619;
        public final static int ltYqbu = 2131951644;
        public final static int mMWhtp = 2131951635;
        /**
         * 2131952718, the largest value here, over a thousand above the main cluster, so no range
         * check built on 2131951619–2131951645 would cover it.
         */
        public final static int puejJi = 2131952718;
        public final static int sVfWpR = 2131951638;
        public final static int ubxEUf = 2131951625;
        public final static int uyltfl = 2131951634;
        public final static int vIgvYr = 2131951621;
        public final static int woHnDE = 2131951637;
        public final static int zQSRXy = 2131952697;
    }

    /**
     * Spans 2132017155 (lsMnbA) to 2132018054 (oiJnGj). Besides names used elsewhere, it carries
     * names that appear only here and in StyleableIndexes, such as CoEscN and DEsKuu.
     */
    public final static class StringIds
    {
        private StringIds() {}

        public final static int AKQtNm = 2132017687;
        public final static int AOrNhc = 2132017647;
        public final static int ASakOk = 2132017391;
        public final static int AoyjkM = 2132017230;
        public final static int BQuggQ = 2132017646;
        public final static int BoJDxV = 2132017644;
        public final static int BsLXLd = 2132017871;
        public final static int BwEfsh = 2132017573;
        public final static int CAfZuS = 2132017310;
        public final static int CDoMhC = 2132017772;
        public final static int CihSIW = 2132017676;
        public final static int CoEscN = 2132018363;
        public final static int DEsKuu = 2132017995;
        public final static int DGERjH = 2132017434;
        public final static int DIBiPx = 2132017686;
        public final static int DKVnla = 2132017546;
        public final static int DQOOHw = 2132017564;
        public final static int DpomAy = 2132017251;
        public final static int EBRity = 2132018046;
        public final static int EecEKU = 2132017781;
        public final static int EefOfb = 2132017983;
        public final static int EosfKG = 2132017426;
        public final static int ErnUMX = 2132017351;
        public final static int FHSkyT = 2132017569;
        public final static int FHlPhc = 2132017252;
        public final static int FjwCSE = 2132017783;
        public final static int GUOgDB = 2132017257;
        public final static int GhGOSM = 2132017281;
        public final static int Ghauvr = 2132017659;
        public final static int GkcItY = 2132017694;
        public final static int GlmRxX = 2132017350;
        public final static int GwYiCz = 2132017673;
        public final static int HEmujX = 2132017666;
        public final static int HYXyJa = 2132017874;
        public final static int Hmttvo = 2132017763;
        public final static int HpXWtC = 2132017224;
        public final static int HpqROS = 2132017986;
        public final static int ILaDbH = 2132017208;
        public final static int INgqld = 2132017358;
        public final static int IOgBBd = 2132017227;
        public final static int IPFTuv = 2132017381;
        public final static int IRhOEV = 2132018030;
        public final static int ISDwUF = 2132017557;
        public final static int IXvzid = 2132017436;
        public final static int IwNQVp = 2132017663;
        public final static int IxTkbV = 2132018031;
        public final static int JFcEiS = 2132018051;
        public final static int JKUnne = 2132018029;
        public final static int JPLzDg = 2132017363;
        public final static int JdiLiL = 2132017379;
        public final static int JiEFzj = 2132017553;
        public final static int JmMiTt = 2132017439;
        public final static int JrZrCI = 2132017427;
        public final static int KSiUIf = 2132018023;
        public final static int KUsBsa = 2132018003;
        public final static int KZgpuo = 2132017645;
        public final static int KavPvJ = 2132017868;
        public final static int KhhSwc = 2132018010;
        public final static int KohkdU = 2132017206;
        public final static int LEBuHE = 2132018047;
        public final static int LKlxNx = 2132018006;
        public final static int LOuCbm = 2132017365;
        public final static int LOyEli = 2132017244;
        public final static int LWUttN = 2132017424;
        public final static int LaPKDX = 2132017229;
        public final static int LcgJDy = 2132017682;
        public final static int MQZLYj = 2132017401;
        public final static int MZFVLY = 2132017660;
        public final static int MgBHny = 2132017388;
        public final static int MqKsNn = 2132018036;
        public final static int MstrrS = 2132017870;
        public final static int MuHvpt = 2132017419;
        public final static int MypJjy = 2132018033;
        public final static int MzstVE = 2132018035;
        public final static int NEktiF = 2132017352;
        public final static int NLBWJa = 2132017572;
        public final static int NMgwxf = 2132017999;
        public final static int NNPVmr = 2132017386;
        public final static int NbWlTc = 2132017994;
        public final static int NznAeg = 2132017993;
        public final static int OMAZIm = 2132017982;
        public final static int ObOSuX = 2132017265;
        public final static int OhPqGz = 2132017249;
        public final static int OlyPsL = 2132018012;
        public final static int OqmsFp = 2132017372;
        public final static int OwGAwP = 2132017278;
        public final static int PJZCps = 2132017680;
        public final static int PNxlSd = 2132018021;
        public final static int PapkvR = 2132018053;
        public final static int PcpKQT = 2132017653;
        public final static int PjVIAI = 2132017267;
        public final static int PjjRDq = 2132017274;
        public final static int PkxRyA = 2132017688;
        public final static int PwfWIe = 2132017568;
        public final static int PxBgMg = 2132017566;
        public final static int PzPJVx = 2132017312;
        public final static int QGMZGC = 2132017217;
        public final static int QKoXEj = 2132017648;
        public final static int QORDAd = 2132017681;
        public final static int QSHHCn = 2132018008;
        public final static int QbscVt = 2132017250;
        public final static int QctUdJ = 2132018014;
        public final static int QnppAh = 2132017377;
        public final static int QpwxuL = 2132017665;
        public final static int QxDMvo = 2132017672;
        public final static int RBsWgU = 2132017765;
        public final static int RGSSlU = 2132017661;
        public final static int RMaKkv = 2132017411;
        public final static int RRfUIS = 2132017997;
        public final static int RUfPtJ = 2132017650;
        public final static int RneiQx = 2132017239;
        public final static int RnvIJe = 2132017649;
        public final static int RoRtGH = 2132017690;
        public final static int RwAzce = 2132017980;
        public final static int SlHFJo = 2132017785;
        public final static int TCsRPk = 2132017241;
        public final static int TEdbWp = 2132017362;
        public final static int TYKbYD = 2132018000;
        public final static int TZxQPq = 2132018041;
        public final static int TjHafc = 2132017248;
        public final static int TjzUpi = 2132017991;
        public final static int TkvLLg = 2132017776;
        public final static int TnIodv = 2132017552;
        public final static int UBsSbf = 2132017998;
        public final static int UDRxqt = 2132017215;
        public final static int UMLKKP = 2132017370;
        public final static int UNHeOj = 2132017225;
        public final static int UPVrgf = 2132017985;
        public final static int USHmMv = 2132017683;
        public final static int UbRGMW = 2132017216;
        public final static int UdaulH = 2132017276;
        public final static int UhkHkx = 2132017875;
        public final static int UoMExz = 2132017556;
        public final static int UzGgfd = 2132017371;
        public final static int VARArP = 2132017988;
        public final static int VDCiQg = 2132017642;
        public final static int VFoWlc = 2132017876;
        public final static int VOkaUg = 2132017639;
        public final static int VQPBPW = 2132017238;
        public final static int VTDGYE = 2132017156;
        public final static int VTlxmu = 2132017280;
        public final static int VcDguM = 2132017394;
        public final static int VsbsHJ = 2132017574;
        public final static int WBmDia = 2132017204;
        public final static int WRrOUR = 2132017258;
        public final static int WZWgBR = 2132017272;
        public final static int WdBoWE = 2132017226;
        public final static int WowSiw = 2132017223;
        public final static int WqMrbw = 2132017576;
        public final static int WvSflV = 2132017769;
        public final static int XKPgDt = 2132017664;
        public final static int XRHJXI = 2132017695;
        public final static int XRHacQ = 2132017404;
        public final static int XVgVvs = 2132018038;
        public final static int XnQemW = 2132017397;
        public final static int YDQXAy = 2132017376;
        public final static int YEmmZT = 2132018040;
        public final static int YLweli = 2132017405;
        public final static int YOGAOO = 2132017389;
        public final static int YOdwrm = 2132017657;
        public final static int ZBdnwl = 2132017662;
        public final static int ZDrfDR = 2132018017;
        public final static int ZFAedv = 2132017240;
        public final static int ZISLoB = 2132017211;
        public final static int ZjDScJ = 2132018039;
        public final static int ZrIOIi = 2132017689;
        public final static int ZumRWC = 2132017658;
        public final static int aDvFBt = 2132017641;
        public final static int aMucpy = 2132017253;
        public final static int aZcdNC = 2132017266;
        public final static int acjHkZ = 2132018048;
        public final static int ahBKwh = 2132017563;
        public final static int aiHfKW = 2132017547;
        public final static int amnyFa = 2132017242;
        public final static int apYvEh = 2132017575;
        public final static int aqhbkW = 2132017220;
        public final static int auCLjT = 2132018020;
        public final static int awxwgc = 2132017414;
        public final static int aznUUU = 2132017234;
        public final static int bAmwNx = 2132017246;
        public final static int bEkzYN = 2132017996;
        public final static int bkwMOH = 2132018009;
        public final static int blJLBN = 2132017245;
        public final static int cFRIgH = 2132017269;
        public final static int cGZVTG = 2132017565;
        public final static int cIvwYH = 2132017237;
        public final static int ceYnkK = 2132018050;
        public final static int czjQgR = 2132017403;
        public final static int dJvBRg = 2132017992;
        public final static int dNHKrQ = 2132018025;
        public final static int dUDfOV = 2132017671;
        public final static int dirXpj = 2132017270;
        public final static int dlVABW = 2132017691;
        public final static int eIjAxl = 2132017767;
        public final static int eKBYys = 2132017640;
        public final static int eKweAb = 2132017353;
        public final static int eSOHKH = 2132017417;
        public final static int eWdNAR = 2132017674;
        public final static int eYfkOe = 2132017643;
        /**
         * 2132017210, one below ZISLoB (2132017211). This is the one place where the shared
         * twelve-name order breaks: everywhere else ZISLoB comes before ealvzx.
         */
        public final static int ealvzx = 2132017210;
        public final static int edeBXt = 2132017398;
        public final static int epWXMh = 2132017761;
        public final static int fBqehu = 2132017670;
        public final static int fDnJMG = 2132018044;
        public final static int fNQMtu = 2132017654;
        public final static int fOJXjy = 2132017382;
        public final static int faPXiO = 2132017380;
        public final static int ffGTsi = 2132017410;
        public final static int ftLgDD = 2132018011;
        public final static int ftbAYk = 2132018007;
        public final static int fysMiJ = 2132018027;
        public final static int gFBCcM = 2132017433;
        public final static int gJyVPg = 2132017773;
        public final static int gWRZtN = 2132018034;
        public final static int gXYBhM = 2132018005;
        public final static int gYjdjd = 2132018022;
        public final static int gZTUEQ = 2132017429;
        public final static int geBcXv = 2132017422;
        public final static int gwehYI = 2132017277;
        public final static int gxvvYo = 2132017423;
        public final static int hGHbCY = 2132017990;
        public final static int hNRxoe = 2132017400;
        public final static int hRiCEz = 2132017981;
        public final static int hfUlLW = 2132017677;
        public final static int hgRPEc = 2132017421;
        public final static int hhUrgj = 2132017778;
        /**
         * 2132017159, fifth of the shared names. The next one, WBmDia, is 2132017204, so the run
         * breaks after five values here.
         */
        public final static int htbcks = 2132017159;
        public final static int iLywwp = 2132017562;
        public final static int iQrhnL = 2132017651;
        public final static int iWmRDi = 2132017385;
        public final static int iXaDjp = 2132017782;
        public final static int ibkvJE = 2132017273;
        public final static int iehEGE = 2132017438;
        public final static int ioCVdA = 2132017383;
        public final static int istSLo = 2132017774;
        public final static int jJGcJt = 2132017428;
        public final static int jJmpPx = 2132017684;
        public final static int jPnLAk = 2132017984;
        public final static int jVOjsp = 2132018037;
        public final static int jmlytf = 2132018018;
        public final static int jnsMnB = 2132017207;
        public final static int jpHXXv = 2132017413;
        public final static int jreIXZ = 2132017254;
        public final static int jtIDKw = 2132017561;
        public final static int jvfGOw = 2132017869;
        public final static int kCaYEj = 2132017412;
        public final static int kYTAQG = 2132017420;
        public final static int kZDgur = 2132018052;
        public final static int kaWJkK = 2132017395;
        public final static int kjBfWq = 2132017764;
        public final static int kmbJzA = 2132018001;
        public final static int lAjDeN = 2132017989;
        public final static int lBSKhH = 2132017655;
        public final static int lMBPdK = 2132017158;
        public final static int lUMIzf = 2132017313;
        /**
         * 2132017155, the lowest value in this holder; VTDGYE, vIgvYr, lMBPdK and htbcks follow at
         * 156 through 159.
         */
        public final static int lsMnbA = 2132017155;
        public final static int ltYqbu = 2132017228;
        public final static int lyjSXx = 2132017669;
        public final static int lzESvs = 2132018004;
        public final static int mGNETY = 2132017407;
        public final static int mMWhtp = 2132017219;
        public final static int mkMJse = 2132018002;
        public final static int nCYAum = 2132017987;
        public final static int nJSrig = 2132017667;
        public final static int nflblT = 2132017415;
        public final static int nlZmBw = 2132017406;
        public final static int nrZlYW = 2132017440;
        public final static int nsjGCA = 2132017558;
        public final static int nvGtJR = 2132017784;
        public final static int oYIUKG = 2132017275;
        /**
         * 2132018054, the highest value in this holder, one above PapkvR (2132018053).
         */
        public final static int oiJnGj = 2132018054;
        public final static int pGXmoA = 2132017435;
        public final static int phdjzH = 2132018019;
        public final static int pkJqvG = 2132017259;
        public final static int puejJi = 2132017232;
        public final static int qJCzge = 2132017696;
        public final static int qOBJhB = 2132017692;
        public final static int qPNOEj = 2132017656;
        public final static int qRbJrE = 2132017315;
        public final static int qguKul = 2132017374;
        public final static int qohztj = 2132017233;
        public final static int qtrXTu = 2132017256;
        public final static int rANyXi = 2132018016;
        public final static int rExpRm = 2132018024;
        public final static int rFTtFU = 2132017431;
        public final static int rFcvrx = 2132018032;
        public final static int rGiqCC = 2132017392;
        public final static int rWCQye = 2132017679;
        public final static int rltZNE = 2132017396;
        public final static int rzsxbG = 2132017393;
        public final static int sGnLYs = 2132017378;
        public final static int sMUFqT = 2132018028;
        public final static int sMYcUV = 2132017771;
        public final static int sMiERq = 2132018015;
        public final static int sPYrOX = 2132017279;
        public final static int sUTokO = 2132017570;
        public final static int sVfWpR = 2132017222;
        public final static int sWewOp = 2132017770;
        public final static int svunWY = 2132017652;
        public final static int tFtBkG = 2132017768;
        public final static int tOZBGO = 2132017416;
        public final static int teHkcC = 2132018026;
        public final static int tvbUiC = 2132018043;
        public final static int uHwXNd = 2132017373;
        public final static int uOPNiJ = 2132017577;
        public final static int uURocU = 2132017685;
        public final static int uZkmXw = 2132017402;
        public final static int ubxEUf = 2132017205;
        public final static int ugHWSk = 2132017235;
        public final static int unhiFk = 2132017255;
        public final static int uqVFoU = 2132017271;
        public final static int uurmYi = 2132017571;
        public final static int uxBFFz = 2132017780;
        public final static int uyltfl = 2132017218;
        public final static int vFHXYr = 2132017311;
        public final static int vFPwWR = 2132017390;
        public final static int vIgvYr = 2132017157;
        public final static int vMqpBF = 2132017243;
        public final static int vMzVee = 2132017399;
        public final static int vUWsrz = 2132017567;
        public final static int vWJDiK = 2132017314;
        public final static int wEwfgw = 2132017387;
        public final static int wIKHXE = 2132017375;
        public final static int wIjxHz = 2132017762;
        public final static int wNWkDu = 2132017555;
        public final static int wOgOxI = 2132017554;
        public final static int woHnDE = 2132017221;
        public final static int wwmeQC = 2132017418;
        public final static int xBaVXS = 2132017766;
        public final static int xQyyar = 2132017364;
        public final static int xqqrdG = 2132017675;
        public final static int yBZhEf = 2132018013;
        public final static int yESuVw = 2132017236;
        public final static int yEkDyg = 2132017779;
        public final static int ySREta = 2132018042;
        public final static int ydDkym = 2132017559;
        public final static int yeLCle = 2132017408;
        public final static int ypSUVm = 2132017668;
        public final static int yrGged = 2132017425;
        public final static int yxsVKo = 2132017432;
        public final static int zAXAle = 2132017409;
        public final static int zCelTB = 2132017309;
        public final static int zHhGNO = 2132017430;
        public final static int zQSRXy = 2132017231;
        public final static int zRcAJi = 2132017247;
        public final static int zUaZCO = 2132017775;
        public final static int zhRcyj = 2132017384;
        public final static int zndgwC = 2132018045;
        public final static int ztWirm = 2132017693;
        public final static int zvWiEd = 2132017678;
        public final static int zxlPpx = 2132017268;
    }

    /**
     * Holds two kinds of member: int fields whose values stay between 0 and 126, and int[] fields.
     * The ints are not unique; 0, for example, is shared by AMacmQ, BsLXLd, CAfZuS, EefOfb and
     * others, so none can serve as a key on its own. Each array lists its elements in strictly
     * ascending order. Every element lies either between 16842752 and 16844359 or between
     * 2130968580 and 2130970092, the exact span of StyleAttrIds.
     */
    public final static class StyleableIndexes
    {
        private StyleableIndexes() {}

        /**
         * 125, the second-largest index in this holder. PkxRyA (126) is the only larger one.
         */
        public final static int AKQtNm = 125;
        public final static int AMacmQ = 0;
        public final static int AOrNhc = 85;
        public final static int ASakOk = 1;
        public final static int AoyjkM = 26;
        public final static int AqNNCK = 5;
        public final static int BINPOT = 21;
        public final static int BQuggQ = 84;
        public final static int BoJDxV = 82;
        /**
         * 0, one of many names that share this index. A lookup keyed by value alone cannot tell
         * them apart.
         */
        public final static int BsLXLd = 0;
        public final static int BwEfsh = 73;
        public final static int CAfZuS = 0;
        public final static int CDoMhC = 1;
        public final static int CVsIkK = 22;
        public final static int CihSIW = 114;
        public final static int CoEscN = 19;
        public final static int DEsKuu = 3;
        public final static int DGERjH = 44;
        public final static int DIBiPx = 124;
        public final static int DKVnla = 50;
        public final static int DQOOHw = 63;
        public final static int DpomAy = 3;
        public final static int EBRity = 11;
        public final static int EXVkSf = 9;
        public final static int EecEKU = 1;
        public final static int EefOfb = 0;
        public final static int EosfKG = 36;
        public final static int ErnUMX = 4;
        public final static int ExWqgC = 23;
        public final static int FFBENl = 8;
        public final static int FHSkyT = 68;
        public final static int FHlPhc = 4;
        public final static int FKrKzC = 9;
        public final static int FPcyxS = 17;
        public final static int FYWIgT = 18;
        public final static int FfadQB = 14;
        public final static int FjwCSE = 0;
        public final static int FoETKX = 11;
        public final static int FvgSwZ = 3;
        public final static int GGlYxj = 1;
        public final static int GUOgDB = 0;
        public final static int GYpMst = 1;
        public final static int GhGOSM = 3;
        public final static int Ghauvr = 97;
        public final static int GkcItY = 2;
        public final static int GlmRxX = 3;
        public final static int GwYiCz = 111;
        public final static int HEmujX = 104;
        public final static int HYXyJa = 1;
        public final static int HjgsSV = 3;
        public final static int Hmttvo = 1;
        public final static int Hoffdt = 2;
        public final static int HpXWtC = 20;
        public final static int HpqROS = 3;
        public final static int HyhYOl = 15;
        public final static int ILaDbH = 8;
        public final static int INUSUb = 20;
        public final static int INgqld = 2;
        public final static int IOgBBd = 23;
        public final static int IPFTuv = 14;
        public final static int IRhOEV = 2;
        public final static int ISDwUF = 57;
        public final static int ITQjqY = 5;
        public final static int IXvzid = 46;
        public final static int IwNQVp = 101;
        public final static int IxTkbV = 3;
        public final static int JFcEiS = 15;
        public final static int JKUnne = 1;
        public final static int JPLzDg = 0;
        public final static int JSQOeG = 0;
        public final static int JdiLiL = 8;
        public final static int JiEFzj = 53;
        public final static int JmMiTt = 48;
        public final static int JrZrCI = 37;
        public final static int KSiUIf = 3;
        public final static int KUsBsa = 9;
        public final static int KZgpuo = 83;
        public final static int KavPvJ = 2;
        public final static int KhhSwc = 0;
        public final static int KohkdU = 6;
        public final static int LEBuHE = 12;
        public final static int LOuCbm = 2;
        public final static int LWUttN = 34;
        public final static int LaPKDX = 25;
        public final static int LcgJDy = 120;
        public final static int LhsVLL = 2;
        public final static int MCKWEE = 25;
        public final static int MQZLYj = 6;
        public final static int MZFVLY = 98;
        public final static int MdVPER = 25;
        public final static int MgBHny = 21;
        public final static int MhdSDR = 20;
        public final static int MqKsNn = 1;
        public final static int MuHvpt = 29;
        public final static int MypJjy = 5;
        public final static int MzstVE = 0;
        public final static int NEktiF = 5;
        public final static int NLBWJa = 72;
        public final static int NMgwxf = 5;
        public final static int NNPVmr = 19;
        public final static int NOHFgL = 12;
        public final static int NVrWaE = 1;
        public final static int NbWlTc = 2;
        public final static int NdUyfE = 3;
        public final static int NznAeg = 1;
        public final static int OGrNsR = 7;
        public final static int OZJmVm = 0;
        public final static int OZNKWv = 2;
        public final static int ObOSuX = 3;
        public final static int OhPqGz = 1;
        public final static int OlyPsL = 2;
        public final static int OqmsFp = 5;
        public final static int PJZCps = 118;
        public final static int PNxlSd = 1;
        public final static int PREics = 10;
        public final static int PapkvR = 17;
        public final static int PcpKQT = 91;
        public final static int Pfkjjb = 26;
        public final static int PjPadz = 11;
        public final static int PjVIAI = 5;
        public final static int PjjRDq = 1;
        /**
         * 126 is the largest int in this holder. YOGAOO, the longest array here, has 127 elements,
         * so its valid indexes run 0 through 126; any index above 126 would throw
         * ArrayIndexOutOfBoundsException on every array in this class.
         */
        public final static int PkxRyA = 126;
        public final static int PuicWM = 13;
        public final static int PwfWIe = 67;
        public final static int PxBgMg = 65;
        public final static int QGMZGC = 13;
        public final static int QKoXEj = 86;
        public final static int QORDAd = 119;
        public final static int QSHHCn = 1;
        public final static int QbscVt = 2;
        public final static int QctUdJ = 4;
        public final static int QnppAh = 11;
        public final static int QpwxuL = 103;
        public final static int QxDMvo = 110;
        public final static int RBsWgU = 2;
        public final static int RGSSlU = 99;
        public final static int RHkdJz = 12;
        public final static int RMaKkv = 21;
        public final static int RPFIyM = 5;
        public final static int RRfUIS = 9;
        public final static int RUfPtJ = 88;
        public final static int RaTGTD = 0;
        public final static int Rhtmeg = 3;
        public final static int RneiQx = 1;
        public final static int RnvIJe = 87;
        public final static int RoRtGH = 0;
        public final static int RwAzce = 5;
        public final static int SGnejG = 3;
        public final static int SJwwom = 0;
        public final static int SOruMo = 4;
        public final static int SYGYKx = 1;
        public final static int SYcJbP = 10;
        public final static int SczINg = 1;
        public final static int SlHFJo = 4;
        public final static int SoHRgx = 7;
        public final static int SomDly = 21;
        public final static int SxzVkn = 18;
        public final static int SyDqVM = 6;
        public final static int TCsRPk = 3;
        public final static int TWaXCs = 0;
        public final static int TYKbYD = 6;
        public final static int TZOclU = 13;
        public final static int TZxQPq = 6;
        public final static int ThFYYJ = 0;
        public final static int TjHafc = 0;
        public final static int TjzUpi = 8;
        public final static int TkvLLg = 3;
        public final static int Tlitdv = 3;
        public final static int TnIodv = 52;
        public final static int UDRxqt = 11;
        public final static int UMLKKP = 3;
        public final static int UNHeOj = 21;
        public final static int UPVrgf = 2;
        public final static int USHmMv = 121;
        public final static int UTuDEF = 0;
        public final static int UVnwTH = 16;
        public final static int UbRGMW = 12;
        public final static int UdaulH = 1;
        public final static int UjxsrV = 1;
        public final static int UoMExz = 56;
        public final static int UzGgfd = 4;
        public final static int VARArP = 5;
        public final static int VDCiQg = 80;
        public final static int VFoWlc = 0;
        public final static int VOkaUg = 77;
        public final static int VQPBPW = 0;
        /**
         * 0, the same as VQPBPW, aznUUU and others here, which shows that sharing a name with
         * AttrIds or StyleAttrIds does not make an index unique.
         */
        public final static int VTDGYE = 0;
        public final static int VTlxmu = 1;
        public final static int VcDKtU = 19;
        public final static int VcDguM = 4;
        public final static int VsbsHJ = 74;
        public final static int WBmDia = 4;
        public final static int WPEpzE = 1;
        public final static int WRrOUR = 1;
        public final static int WZWgBR = 3;
        public final static int WdBoWE = 22;
        public final static int WowSiw = 19;
        public final static int WqMrbw = 75;
        public final static int WuMHbB = 2;
        public final static int XKPgDt = 102;
        public final static int XRHJXI = 3;
        public final static int XRHacQ = 14;
        public final static int XVgVvs = 3;
        public final static int XnQemW = 9;
        public final static int YDQXAy = 10;
        public final static int YEmmZT = 5;
        public final static int YLweli = 15;
        public final static int YOdwrm = 95;
        public final static int YXIelV = 11;
        public final static int YsdbtK = 9;
        public final static int ZBdnwl = 100;
        public final static int ZDrfDR = 7;
        public final static int ZFAedv = 2;
        public final static int ZISLoB = 9;
        public final static int ZjDScJ = 4;
        public final static int ZumRWC = 96;
        public final static int aDvFBt = 79;
        public final static int aMucpy = 5;
        public final static int aZcdNC = 4;
        public final static int aZdESk = 22;
        public final static int acjHkZ = 13;
        public final static int ahBKwh = 62;
        public final static int aiHfKW = 51;
        public final static int amnyFa = 4;
        public final static int aoSjSx = 10;
        public final static int apYvEh = 69;
        public final static int aqhbkW = 16;
        public final static int auCLjT = 0;
        public final static int avMwTT = 11;
        public final static int awxwgc = 24;
        public final static int aznUUU = 0;
        public final static int bAmwNx = 1;
        public final static int bCjUez = 13;
        public final static int bEkzYN = 4;
        public final static int blJLBN = 0;
        public final static int bwjyOu = 5;
        public final static int cGZVTG = 64;
        public final static int cHdYjM = 19;
        public final static int cMRVhQ = 2;
        public final static int ceYnkK = 14;
        public final static int csDwrl = 0;
        public final static int czjQgR = 13;
        public final static int dJvBRg = 0;
        public final static int dKCWDU = 24;
        public final static int dNHKrQ = 0;
        public final static int dUDfOV = 109;
        public final static int davNTq = 27;
        public final static int dirXpj = 0;
        public final static int drjfSk = 4;
        public final static int dukurq = 4;
        public final static int eIjAxl = 4;
        public final static int eKBYys = 78;
        public final static int eKweAb = 6;
        public final static int eSOHKH = 27;
        public final static int eWdNAR = 112;
        public final static int eYfkOe = 81;
        public final static int ealvzx = 10;
        public final static int edeBXt = 10;
        public final static int efmlSa = 12;
        public final static int fBqehu = 108;
        public final static int fCBcSl = 12;
        public final static int fDnJMG = 9;
        public final static int fNGpWF = 22;
        public final static int fNQMtu = 92;
        public final static int fOJXjy = 15;
        public final static int faPXiO = 13;
        public final static int fdfnUa = 0;
        public final static int ffGTsi = 20;
        public final static int ftLgDD = 1;
        public final static int ftbAYk = 0;
        public final static int gFBCcM = 43;
        public final static int gJUkaG = 13;
        public final static int gJyVPg = 2;
        public final static int gTiacO = 0;
        public final static int gXYBhM = 11;
        public final static int gYjdjd = 2;
        public final static int gZTUEQ = 39;
        public final static int geBcXv = 32;
        public final static int gwehYI = 2;
        public final static int gxvvYo = 33;
        public final static int hFKQzL = 29;
        public final static int hGHbCY = 7;
        public final static int hNRxoe = 5;
        public final static int hQEJYp = 1;
        public final static int hRiCEz = 6;
        public final static int hfUlLW = 115;
        public final static int hgRPEc = 31;
        public final static int hhUrgj = 6;
        public final static int hjDYXZ = 23;
        public final static int htEMPo = 14;
        public final static int htbcks = 3;
        public final static int hygWEo = 20;
        public final static int iCDpEE = 8;
        public final static int iLywwp = 61;
        public final static int iNINhe = 8;
        public final static int iQrhnL = 89;
        public final static int iVziYI = 7;
        public final static int iWZSkd = 1;
        public final static int iWmRDi = 18;
        public final static int iXaDjp = 2;
        public final static int iehEGE = 47;
        public final static int ifqLve = 6;
        public final static int ioCVdA = 16;
        public final static int istSLo = 4;
        public final static int ivZwOZ = 6;
        public final static int jJGcJt = 38;
        public final static int jJmpPx = 122;
        public final static int jPnLAk = 1;
        public final static int jVOjsp = 2;
        public final static int jYpQEp = 1;
        public final static int jmlytf = 8;
        public final static int jnsMnB = 7;
        public final static int jpHXXv = 23;
        public final static int jreIXZ = 6;
        public final static int jtIDKw = 60;
        public final static int jvfGOw = 3;
        public final static int kCaYEj = 22;
        public final static int kDakPZ = 17;
        public final static int kYTAQG = 30;
        public final static int kZDgur = 16;
        public final static int kaWJkK = 7;
        public final static int kjBfWq = 1;
        public final static int kmbJzA = 7;
        public final static int lAjDeN = 6;
        public final static int lBSKhH = 93;
        public final static int lMBPdK = 2;
        public final static int lUMIzf = 0;
        public final static int ltYqbu = 24;
        public final static int lyjSXx = 107;
        public final static int lzESvs = 10;
        public final static int mGNETY = 17;
        public final static int mMWhtp = 15;
        public final static int mPqzyH = 14;
        public final static int mbkspK = 10;
        public final static int mkMJse = 8;
        public final static int nCYAum = 4;
        public final static int nCqnki = 2;
        public final static int nIiERt = 9;
        public final static int nJSrig = 105;
        public final static int nKPCAj = 7;
        public final static int nflblT = 25;
        public final static int nhQeex = 4;
        public final static int nlZmBw = 16;
        public final static int nrZlYW = 49;
        public final static int nsdjmx = 0;
        public final static int nsjGCA = 58;
        public final static int nvGtJR = 3;
        public final static int oYIUKG = 0;
        public final static int oiJnGj = 18;
        public final static int ojzKlr = 28;
        public final static int ooEquZ = 8;
        public final static int ooNcyL = 2;
        public final static int pGXmoA = 45;
        public final static int pkJqvG = 2;
        public final static int puejJi = 28;
        public final static int qJCzge = 4;
        public final static int qOBJhB = 0;
        public final static int qOMjJG = 4;
        public final static int qPNOEj = 94;
        public final static int qRbJrE = 2;
        public final static int qXzegq = 24;
        public final static int qdgjwb = 6;
        public final static int qguKul = 7;
        public final static int qlxcXC = 15;
        public final static int rANyXi = 6;
        public final static int rEhiny = 8;
        public final static int rFTtFU = 41;
        public final static int rFcvrx = 4;
        public final static int rGiqCC = 2;
        public final static int rWCQye = 117;
        public final static int rZuwUU = 5;
        public final static int rltZNE = 8;
        public final static int rrlmyN = 21;
        public final static int rzsxbG = 3;
        public final static int sAgNBB = 15;
        public final static int sGnLYs = 12;
        public final static int sMUFqT = 0;
        public final static int sMYcUV = 6;
        public final static int sMiERq = 5;
        public final static int sPYrOX = 0;
        public final static int sUTokO = 70;
        public final static int sVfWpR = 18;
        public final static int sWewOp = 0;
        public final static int sbZDSu = 2;
        public final static int snxTWA = 4;
        public final static int svunWY = 90;
        public final static int tFjQQs = 4;
        public final static int tFtBkG = 5;
        public final static int tOZBGO = 26;
        public final static int tSdhFm = 1;
        public final static int tZLXqZ = 0;
        public final static int tccHxt = 0;
        public final static int teHkcC = 1;
        public final static int tvbUiC = 8;
        public final static int uCuCST = 1;
        public final static int uHwXNd = 6;
        public final static int uNpAUw = 16;
        public final static int uOPNiJ = 76;
        public final static int uURocU = 123;
        public final static int uZkmXw = 12;
        public final static int ubxEUf = 5;
        public final static int ukaIzy = 7;
        public final static int unhiFk = 7;
        public final static int uqVFoU = 2;
        public final static int uscSpc = 26;
        public final static int uurmYi = 71;
        public final static int uyltfl = 14;
        public final static int vBkgqi = 5;
        public final static int vFHXYr = 1;
        public final static int vFPwWR = 0;
        public final static int vIgvYr = 1;
        public final static int vMqpBF = 5;
        public final static int vMzVee = 11;
        public final static int vQoFWu = 6;
        public final static int vUWsrz = 66;
        public final static int vWJDiK = 1;
        public final static int wEwfgw = 20;
        public final static int wIKHXE = 9;
        public final static int wIjxHz = 0;
        public final static int wNWkDu = 55;
        public final static int wOgOxI = 54;
        public final static int woHnDE = 17;
        public final static int wrefra = 3;
        public final static int wwmeQC = 28;
        public final static int xBaVXS = 3;
        public final static int xQyyar = 1;
        public final static int xVIqKl = 3;
        public final static int xqqrdG = 113;
        public final static int xrPZAX = 4;
        public final static int xtuItt = 2;
        public final static int yBZhEf = 3;
        public final static int yESuVw = 0;
        public final static int yEkDyg = 7;
        public final static int ySREta = 7;
        public final static int ydDkym = 59;
        public final static int yeLCle = 18;
        public final static int ypSUVm = 106;
        public final static int yrGged = 35;
        public final static int yuEYtw = 2;
        public final static int yxsVKo = 42;
        public final static int zAXAle = 19;
        public final static int zHhGNO = 40;
        public final static int zQSRXy = 27;
        public final static int zUaZCO = 5;
        public final static int zhRcyj = 17;
        public final static int ziyAuz = 2;
        public final static int zndgwC = 10;
        public final static int ztWirm = 1;
        public final static int zvWiEd = 116;
        public final static int zxlPpx = 3;
        /**
         * Twenty-nine elements, all from StyleAttrIds' band, ascending from 2130968696 (FHlPhc) to
         * 2130970009 (MstrrS). Six of them, 2130968969 through 2130968974, reappear together in
         * LHaEZD. Because final fixes only the reference and array fields aren't constant
         * variables, callers read these elements at run time rather than having them inlined.
         */
        public final static int[] lsMnbA = {2130968696, 2130968703, 2130968704, 2130968969, 2130968970, 2130968971,
                2130968972, 2130968973, 2130968974, 2130969016, 2130969039, 2130969040, 2130969097, 2130969215,
                2130969223, 2130969231, 2130969232, 2130969236, 2130969258, 2130969282, 2130969406, 2130969605,
                2130969657, 2130969664, 2130969665, 2130969848, 2130969852, 2130969995, 2130970009};
        /**
         * A single small element, 16842931. The same value opens UhkHkx and phdjzH.
         */
        public final static int[] qohztj = {16842931};
        /**
         * A single small element, 16843071; index 0 is its only valid position.
         */
        public final static int[] ugHWSk = {16843071};
        /**
         * Six elements, five shared with lsMnbA (2130968696, 2130968703, 2130969215, 2130969852,
         * 2130970009). The sixth, 2130968884 (StyleAttrIds.uqVFoU), is absent from lsMnbA.
         */
        public final static int[] cIvwYH = {2130968696, 2130968703, 2130968884, 2130969215, 2130969852, 2130970009};
        /**
         * Two elements: 2130969124 (StyleAttrIds.rzsxbG) at index 0 and 2130969265
         * (StyleAttrIds.wwmeQC) at index 1.
         */
        public final static int[] LOyEli = {2130969124, 2130969265};
        /**
         * One small value, 16842994, followed by seven from StyleAttrIds, e.g. 2130968776 (vFHXYr)
         * at index 1 and 2130969797 (PcpKQT) at index 7. FIsZYE also holds 16842994.
         */
        public final static int[] zRcAJi = {16842994, 2130968776, 2130968779, 2130969395, 2130969396, 2130969601,
                2130969779, 2130969797};
        /**
         * Six small values only. JFVrqR holds exactly the same six in the same order, but as a
         * separate array, so a change to one's contents does not reach the other.
         */
        public final static int[] qtrXTu = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Two small values: 16842960, which also occurs in fysMiJ, gWRZtN and FIsZYE, and
         * 16843161, which is LWdBPf's only element and PzPJVx's first.
         */
        public final static int[] zCelTB = {16842960, 16843161};
        /**
         * Four small values starting at 16843161, followed by the consecutive run 16843849,
         * 16843850, 16843851.
         */
        public final static int[] PzPJVx = {16843161, 16843849, 16843850, 16843851};
        /**
         * One small value, then 2130969816 (ZumRWC), 2130969992 (dlVABW) and 2130969993 (qOBJhB)
         * from StyleAttrIds.
         */
        public final static int[] cFRIgH = {16843033, 2130969816, 2130969992, 2130969993};
        /**
         * One small value, then three consecutive StyleAttrIds values: 2130969985 (PkxRyA),
         * 2130969986 (ZrIOIi) and 2130969987 (RoRtGH).
         */
        public final static int[] ibkvJE = {16843074, 2130969985, 2130969986, 2130969987};
        /**
         * Seven small values: 16842804, the four-value run 16843117–16843120, then 16843666 and
         * 16843667. 16842804 also leads TEdbWp and LgTFow.
         */
        public final static int[] OwGAwP = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * Twenty-two elements: 16842804, then 2130968689–2130968693 (StyleAttrIds zRcAJi, TjHafc,
         * OhPqGz, QbscVt, DpomAy), then further values up to 2130969951. Its last four,
         * 2130969193, 2130969202, 2130969896 and 2130969951, are also the last four of iYUebN.
         */
        public final static int[] TEdbWp = {16842804, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693,
                2130969061, 2130969062, 2130969063, 2130969064, 2130969066, 2130969067, 2130969068, 2130969069,
                2130969101, 2130969157, 2130969193, 2130969202, 2130969309, 2130969388, 2130969896, 2130969951};
        /**
         * The longest array, with 127 elements. Two small values come first, then StyleAttrIds
         * values from 2130968580 up to 2130970092, so it reaches both ends of that band. Worked
         * example: index 2 is 2130968580 (StyleAttrIds.lsMnbA) and index 13 is 2130968591
         * (StyleAttrIds.ealvzx); the shared twelve names fill indexes 2–13 in their value order.
         */
        public final static int[] YOGAOO = {16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
                2130968592, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                2130968609, 2130968610, 2130968611, 2130968612, 2130968618, 2130968664, 2130968665, 2130968666,
                2130968667, 2130968687, 2130968747, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772,
                2130968781, 2130968782, 2130968827, 2130968838, 2130968897, 2130968898, 2130968899, 2130968901,
                2130968902, 2130968903, 2130968904, 2130968929, 2130968931, 2130968953, 2130968984, 2130969035,
                2130969036, 2130969037, 2130969042, 2130969047, 2130969073, 2130969074, 2130969094, 2130969095,
                2130969096, 2130969231, 2130969252, 2130969391, 2130969392, 2130969393, 2130969394, 2130969397,
                2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405,
                2130969631, 2130969632, 2130969633, 2130969656, 2130969658, 2130969673, 2130969675, 2130969676,
                2130969677, 2130969728, 2130969729, 2130969730, 2130969731, 2130969808, 2130969809, 2130969860,
                2130969919, 2130969921, 2130969922, 2130969923, 2130969925, 2130969926, 2130969927, 2130969928,
                2130969939, 2130969940, 2130970012, 2130970013, 2130970015, 2130970016, 2130970069, 2130970083,
                2130970084, 2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091,
                2130970092};
        /**
         * A single element, 2130968668, equal to StyleAttrIds.TCsRPk.
         */
        public final static int[] ZrIOIi = {2130968668};
        /**
         * Three small values, then 2130968669 (StyleAttrIds.amnyFa) and 2130969305.
         */
        public final static int[] dlVABW = {16843173, 16843551, 16844359, 2130968669, 2130969305};
        /**
         * One small value, then 2130968773, 2130968783 (StyleAttrIds.qRbJrE) and 2130968784
         * (StyleAttrIds.zxlPpx).
         */
        public final static int[] epWXMh = {16843015, 2130968773, 2130968783, 2130968784};
        /**
         * Two elements, 2130969304 (StyleAttrIds.hgRPEc) and 2130969835 (StyleAttrIds.MZFVLY). It
         * does not contain StyleAttrIds.MstrrS's value, 2130970009.
         */
        public final static int[] MstrrS = {2130969304, 2130969835};
        /**
         * 16842931 first, the same value that forms qohztj, then six StyleAttrIds values:
         * 2130969315, 2130969316 and 2130969317 (LWUttN, yrGged, EosfKG), then 2130969366,
         * 2130969376 and 2130969377.
         */
        public final static int[] UhkHkx = {16842931, 2130969315, 2130969316, 2130969317, 2130969366, 2130969376,
                2130969377};
        /**
         * Eight StyleAttrIds values, no small ones, from 2130968682 (LOyEli) to 2130969962
         * (jJmpPx).
         */
        public final static int[] WvSflV = {2130968682, 2130968683, 2130968723, 2130968896, 2130969065, 2130969208,
                2130969807, 2130969962};
        /**
         * Seven consecutive values, 2130969194 through 2130969200. The first six match
         * StyleAttrIds kaWJkK, rltZNE, XnQemW, edeBXt, vMzVee and uZkmXw in that order.
         */
        public final static int[] uxBFFz = {2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
                2130969200};
        /**
         * Five small values (16844082, 16844083, 16844095, 16844143, 16844144), then 2130969192
         * (hNRxoe), the run 2130969201–2130969203 and 2130970045 (tFtBkG).
         */
        public final static int[] OMAZIm = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969192, 2130969201,
                2130969202, 2130969203, 2130970045};
        /**
         * Twelve small values only, none from StyleAttrIds' band, ending with the consecutive run
         * 16844048 through 16844051.
         */
        public final static int[] UBsSbf = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two small values; 16843173 is also dlVABW's first element.
         */
        public final static int[] LKlxNx = {16843173, 16844052};
        /**
         * Five small values, then 2130969040 (IPFTuv), 2130969045 (ioCVdA), 2130969495 (wNWkDu)
         * and 2130969773 (RUfPtJ) from StyleAttrIds.
         */
        public final static int[] bkwMOH = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969040, 2130969045,
                2130969495, 2130969773};
        /**
         * Four small values, led by 16842931 as in qohztj and UhkHkx; 16842996 and 16842997 are
         * adjacent.
         */
        public final static int[] phdjzH = {16842931, 16842996, 16842997, 16843137};
        /**
         * Two adjacent small values, 16843436 and 16843437.
         */
        public final static int[] rExpRm = {16843436, 16843437};
        /**
         * Six small values; 16843230, 16843231 and 16843232 form a run, and the first three also
         * occur in gWRZtN.
         */
        public final static int[] fysMiJ = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * Twenty-three elements: thirteen small values from 16842754 to 16843375, then ten from
         * StyleAttrIds, from 2130968593 (UbRGMW) to 2130970018 (kjBfWq). The small run
         * 16843233–16843237 skips 16843232, which fysMiJ does hold.
         */
        public final static int[] gWRZtN = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615,
                2130968670, 2130968968, 2130969245, 2130969246, 2130969612, 2130969770, 2130970018};
        /**
         * 16842926, the run 16843052–16843057, then 2130969662 (NLBWJa) and 2130969842 (RGSSlU).
         */
        public final static int[] Cumcmr = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130969662, 2130969842};
        /**
         * Two small values, then 2130969621 (StyleAttrIds.iLywwp). 16843126 also appears in
         * TurYSq.
         */
        public final static int[] BSEjUF = {16843126, 16843465, 2130969621};
        /**
         * A single element, 2130969826, equal to StyleAttrIds.Ghauvr.
         */
        public final static int[] DjgJiu = {2130969826};
        /**
         * Two elements: 2130969623 (StyleAttrIds.ahBKwh) at index 0 and 2130969629
         * (StyleAttrIds.PxBgMg) at index 1.
         */
        public final static int[] PIGHiG = {2130969623, 2130969629};
        /**
         * Twenty-seven elements: seven small values from 16842804 to 16843364, then twenty from
         * StyleAttrIds, from 2130968674 to 2130970075 (WvSflV). The run 2130969725–2130969727
         * begins with eYfkOe and BoJDxV.
         */
        public final static int[] LgTFow = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
                2130968674, 2130968675, 2130968688, 2130968877, 2130968958, 2130969028, 2130969210, 2130969214,
                2130969222, 2130969247, 2130969311, 2130969670, 2130969671, 2130969725, 2130969726, 2130969727,
                2130969847, 2130969856, 2130970061, 2130970075};
        /**
         * Four small values, then 2130969657 (StyleAttrIds.sUTokO), which also occurs in lsMnbA
         * and LHaEZD.
         */
        public final static int[] TurYSq = {16842930, 16843126, 16843131, 16843362, 2130969657};
        /**
         * The same six values, in the same order, as qtrXTu. The two are distinct array objects,
         * so code that compares them must compare contents, not references.
         */
        public final static int[] JFVrqR = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * A single small element, 16843161, the same value that ends zCelTB and starts PzPJVx.
         */
        public final static int[] LWdBPf = {16843161};
        /**
         * Fourteen elements: three small values, then eleven from StyleAttrIds, from 2130969778
         * (iQrhnL) to 2130970035 (eIjAxl), including the run 2130969979–2130969981 (uURocU,
         * DIBiPx, AKQtNm).
         */
        public final static int[] OuPyFA = {16843044, 16843045, 16843074, 2130969778, 2130969810, 2130969858,
                2130969859, 2130969861, 2130969979, 2130969980, 2130969981, 2130970024, 2130970034, 2130970035};
        /**
         * Sixteen elements: twelve small values, starting with 16842901–16842904 and then 16842906
         * and 16842907, then the four StyleAttrIds values 2130969193, 2130969202, 2130969896 and
         * 2130969951, which also end TEdbWp.
         */
        public final static int[] iYUebN = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                16843106, 16843107, 16843108, 16843692, 16844165, 2130969193, 2130969202, 2130969896, 2130969951};
        /**
         * Thirty elements: two small values, then StyleAttrIds values from 2130968774 (CAfZuS) to
         * 2130970007 (jvfGOw). They include 2130968969–2130968974, also found in lsMnbA, and the
         * run 2130970000–2130970004.
         */
        public final static int[] LHaEZD = {16842927, 16843072, 2130968774, 2130968885, 2130968886, 2130968969,
                2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130969406, 2130969408, 2130969482,
                2130969496, 2130969602, 2130969603, 2130969657, 2130969848, 2130969850, 2130969851, 2130969995,
                2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970006, 2130970007};
        /**
         * Two small values, then 2130969625 (DQOOHw), 2130969628 (cGZVTG) and 2130969961 (USHmMv).
         * Its 16842752 is the smallest element of any array here.
         */
        public final static int[] ukeMaJ = {16842752, 16842970, 2130969625, 2130969628, 2130969961};
        /**
         * One small value, then two consecutive StyleAttrIds values, 2130968705 (unhiFk) and
         * 2130968706 (qtrXTu).
         */
        public final static int[] wLSJxs = {16842964, 2130968705, 2130968706};
        /**
         * Three small values; 16842960 also appears in zCelTB, and 16842994 also starts zRcAJi.
         */
        public final static int[] FIsZYE = {16842960, 16842994, 16842995};
    }
}
