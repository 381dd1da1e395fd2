/*
 * Holds only fixed numbers and declares no methods, so callers read fields directly, as in
 * ResourceIds10.ColorIds.lsMnbA. Each nested class keeps its int constants in its own numeric
 * band, from 2130771968 in AttrIds up to 2132018363 in IntegerIds, and the bands never overlap.
 * The same short names recur across classes bound to different numbers, so a name means nothing
 * without its class. StyleableIds is the exception: it pairs small int constants, 0 to 126, with
 * ascending int arrays whose larger elements often repeat LayoutIds values as literals. The scalar
 * fields are compile-time constants that Java copies into the code reading them, so changing one
 * here also needs that code recompiled.
 */
package app.core;

/**
 * Serves only as a namespace: it declares no fields of its own, and every value sits in one of its
 * twelve static nested classes, which need no outer instance to be read.
 */
public final class ResourceIds10 {
    /**
     * Private, so no code outside ResourceIds10 can create an instance, and with only static
     * members an instance would hold nothing. Java still lets code inside the outer class, nested
     * classes included, call it.
     */
    private ResourceIds10() {}

    /**
     * Twelve constants holding the consecutive numbers 2130771968 through 2130771979, the lowest
     * band in this file. Fields are ordered by name in character-code order, not by value, so
     * lsMnbA holds the smallest number but is the tenth field. All twelve names appear again in
     * LayoutIds, ColorIds, DimenIds, DrawableIds, ViewIds, MenuIds, StyleIds and IntegerIds, each
     * time with an unrelated number, so the class must be chosen before the name.
     */
    public static final class AttrIds {
        public static final int ILaDbH = 2130771977;
        public static final int KohkdU = 2130771975;
        public static final int VTDGYE = 2130771969;
        public static final int WBmDia = 2130771973;
        public static final int ZISLoB = 2130771978;
        public static final int ealvzx = 2130771979;
        public static final int htbcks = 2130771972;
        public static final int jnsMnB = 2130771976;
        public static final int lMBPdK = 2130771971;
        /**
         * Lowest value in AttrIds; every other field here equals it plus an offset from 1 to 11.
         * For example, ealvzx is 2130771968 + 11 = 2130771979 and ILaDbH is 2130771968 + 9 =
         * 2130771977. The offsets are not kept in other classes: DrawableIds and ViewIds place
         * ILaDbH and KohkdU further from their own lsMnbA.
         */
        public static final int lsMnbA = 2130771968;
        public static final int ubxEUf = 2130771974;
        public static final int vIgvYr = 2130771970;

        /**
         * Blocks instantiation, because every field is static and an AttrIds object would carry no
         * data; each later holder class has the same kind of private constructor for the same
         * reason.
         */
        private AttrIds() {}
    }

    /**
     * The largest class of plain constants. Its values run from 2130968580 (lsMnbA) to 2130970092
     * (FjwCSE) with many gaps, so the width of that range is not a count of members. Many of these
     * numbers reappear as elements of the StyleableIds arrays, which is the only link between
     * classes visible in this file, and that link is by value alone.
     */
    public static final class LayoutIds {
        /**
         * First field by name only. Fields here run in character-code order of their names,
         * uppercase before lowercase, so adjacent lines can be far apart in value. For example,
         * AKQtNm is 2130969981 while the next field, AOrNhc, is 2130969730.
         */
        public static final int AKQtNm = 2130969981;
        public static final int AOrNhc = 2130969730;
        public static final int ASakOk = 2130969096;
        public static final int AoyjkM = 2130968608;
        public static final int BQuggQ = 2130969729;
        public static final int BoJDxV = 2130969726;
        public static final int BsLXLd = 2130970012;
        public static final int BwEfsh = 2130969664;
        public static final int CAfZuS = 2130968774;
        public static final int CDoMhC = 2130970084;
        public static final int CihSIW = 2130969923;
        public static final int DGERjH = 2130969396;
        public static final int DIBiPx = 2130969980;
        public static final int DKVnla = 2130969403;
        public static final int DQOOHw = 2130969625;
        public static final int DpomAy = 2130968693;
        public static final int EosfKG = 2130969317;
        public static final int ErnUMX = 2130968931;
        public static final int FHSkyT = 2130969633;
        /**
         * 2130968696 is element 0 of both StyleableIds.lsMnbA and StyleableIds.cIvwYH. Those
         * arrays repeat the number as a literal rather than naming this field, so editing the
         * value here leaves them holding 2130968696.
         */
        public static final int FHlPhc = 2130968696;
        /**
         * Highest value in LayoutIds. The same number is the last element of StyleableIds.YOGAOO,
         * at position 126.
         */
        public static final int FjwCSE = 2130970092;
        public static final int GUOgDB = 2130968723;
        public static final int GhGOSM = 2130968899;
        public static final int Ghauvr = 2130969826;
        public static final int GkcItY = 2130969999;
        public static final int GlmRxX = 2130968929;
        public static final int GwYiCz = 2130969919;
        public static final int HEmujX = 2130969852;
        public static final int HYXyJa = 2130970013;
        public static final int Hmttvo = 2130970004;
        public static final int HpXWtC = 2130968602;
        /**
         * AttrIds.ILaDbH is 2130771977, while this field is 2130968589, which lies in LayoutIds'
         * band. Because the two bands do not overlap, every name the two classes share has two
         * different numbers.
         */
        public static final int ILaDbH = 2130968589;
        public static final int INgqld = 2130968904;
        public static final int IOgBBd = 2130968605;
        public static final int IPFTuv = 2130969040;
        public static final int ISDwUF = 2130969602;
        public static final int IXvzid = 2130969398;
        public static final int IwNQVp = 2130969848;
        public static final int JPLzDg = 2130968969;
        public static final int JdiLiL = 2130969016;
        public static final int JiEFzj = 2130969408;
        public static final int JmMiTt = 2130969400;
        public static final int JrZrCI = 2130969366;
        public static final int KZgpuo = 2130969728;
        public static final int KavPvJ = 2130970006;
        public static final int KohkdU = 2130968587;
        public static final int LOuCbm = 2130968971;
        public static final int LOyEli = 2130968682;
        public static final int LWUttN = 2130969315;
        public static final int LaPKDX = 2130968607;
        public static final int LcgJDy = 2130969940;
        public static final int MQZLYj = 2130969193;
        public static final int MZFVLY = 2130969835;
        public static final int MgBHny = 2130969074;
        /**
         * 2130970009 closes two arrays: it is position 28 of StyleableIds.lsMnbA and position 5 of
         * StyleableIds.cIvwYH.
         */
        public static final int MstrrS = 2130970009;
        public static final int MuHvpt = 2130969268;
        public static final int NEktiF = 2130968953;
        public static final int NLBWJa = 2130969662;
        public static final int NNPVmr = 2130969070;
        public static final int ObOSuX = 2130968769;
        public static final int OhPqGz = 2130968691;
        public static final int OqmsFp = 2130968974;
        public static final int OwGAwP = 2130968901;
        public static final int PJZCps = 2130969928;
        public static final int PcpKQT = 2130969797;
        public static final int PjVIAI = 2130968771;
        public static final int PjjRDq = 2130968877;
        public static final int PkxRyA = 2130969985;
        public static final int PwfWIe = 2130969632;
        public static final int PxBgMg = 2130969629;
        public static final int PzPJVx = 2130968779;
        public static final int QGMZGC = 2130968594;
        public static final int QKoXEj = 2130969731;
        public static final int QORDAd = 2130969939;
        public static final int QbscVt = 2130968692;
        public static final int QnppAh = 2130969036;
        public static final int QpwxuL = 2130969851;
        public static final int QxDMvo = 2130969896;
        public static final int RBsWgU = 2130970024;
        public static final int RGSSlU = 2130969842;
        public static final int RMaKkv = 2130969232;
        public static final int RUfPtJ = 2130969773;
        public static final int RneiQx = 2130968666;
        public static final int RnvIJe = 2130969770;
        public static final int RoRtGH = 2130969987;
        public static final int TCsRPk = 2130968668;
        public static final int TEdbWp = 2130968968;
        public static final int TjHafc = 2130968690;
        public static final int TkvLLg = 2130970086;
        public static final int TnIodv = 2130969406;
        public static final int UDRxqt = 2130968592;
        public static final int UMLKKP = 2130968972;
        public static final int UNHeOj = 2130968603;
        public static final int USHmMv = 2130969961;
        public static final int UbRGMW = 2130968593;
        public static final int UdaulH = 2130968897;
        public static final int UhkHkx = 2130970015;
        public static final int UoMExz = 2130969601;
        public static final int UzGgfd = 2130968973;
        public static final int VDCiQg = 2130969677;
        public static final int VFoWlc = 2130970016;
        public static final int VOkaUg = 2130969673;
        public static final int VQPBPW = 2130968665;
        public static final int VTDGYE = 2130968581;
        public static final int VTlxmu = 2130968903;
        public static final int VcDguM = 2130969157;
        public static final int VsbsHJ = 2130969665;
        public static final int WBmDia = 2130968585;
        public static final int WRrOUR = 2130968747;
        public static final int WZWgBR = 2130968885;
        public static final int WdBoWE = 2130968604;
        public static final int WowSiw = 2130968601;
        public static final int WqMrbw = 2130969670;
        public static final int WvSflV = 2130970075;
        public static final int XKPgDt = 2130969850;
        public static final int XRHJXI = 2130970000;
        public static final int XRHacQ = 2130969202;
        public static final int XnQemW = 2130969196;
        public static final int YDQXAy = 2130969035;
        public static final int YLweli = 2130969203;
        public static final int YOGAOO = 2130969094;
        public static final int YOdwrm = 2130969810;
        public static final int ZBdnwl = 2130969847;
        public static final int ZFAedv = 2130968667;
        public static final int ZISLoB = 2130968590;
        public static final int ZrIOIi = 2130969986;
        public static final int ZumRWC = 2130969816;
        public static final int aDvFBt = 2130969676;
        public static final int aMucpy = 2130968703;
        public static final int aZcdNC = 2130968770;
        public static final int ahBKwh = 2130969623;
        public static final int aiHfKW = 2130969404;
        public static final int amnyFa = 2130968669;
        public static final int apYvEh = 2130969656;
        public static final int aqhbkW = 2130968597;
        public static final int awxwgc = 2130969246;
        public static final int aznUUU = 2130968613;
        public static final int bAmwNx = 2130968687;
        public static final int blJLBN = 2130968683;
        public static final int cFRIgH = 2130968827;
        public static final int cGZVTG = 2130969628;
        public static final int cIvwYH = 2130968664;
        public static final int czjQgR = 2130969201;
        public static final int dUDfOV = 2130969861;
        public static final int dirXpj = 2130968838;
        public static final int dlVABW = 2130969992;
        public static final int eIjAxl = 2130970035;
        public static final int eKBYys = 2130969675;
        public static final int eKweAb = 2130968958;
        public static final int eSOHKH = 2130969258;
        public static final int eWdNAR = 2130969921;
        public static final int eYfkOe = 2130969725;
        public static final int ealvzx = 2130968591;
        public static final int edeBXt = 2130969197;
        public static final int epWXMh = 2130970002;
        public static final int fBqehu = 2130969860;
        public static final int fNQMtu = 2130969807;
        public static final int fOJXjy = 2130969042;
        public static final int faPXiO = 2130969039;
        public static final int ffGTsi = 2130969231;
        public static final int gFBCcM = 2130969395;
        public static final int gJyVPg = 2130970085;
        public static final int gZTUEQ = 2130969377;
        public static final int geBcXv = 2130969309;
        public static final int gwehYI = 2130968898;
        public static final int gxvvYo = 2130969311;
        public static final int hNRxoe = 2130969192;
        public static final int hfUlLW = 2130969925;
        public static final int hgRPEc = 2130969304;
        public static final int hhUrgj = 2130970089;
        public static final int htbcks = 2130968584;
        public static final int iLywwp = 2130969621;
        public static final int iQrhnL = 2130969778;
        public static final int iWmRDi = 2130969065;
        public static final int ibkvJE = 2130968886;
        public static final int iehEGE = 2130969399;
        public static final int ioCVdA = 2130969045;
        public static final int istSLo = 2130970087;
        public static final int jJGcJt = 2130969376;
        public static final int jJmpPx = 2130969962;
        public static final int jnsMnB = 2130968588;
        public static final int jpHXXv = 2130969245;
        public static final int jreIXZ = 2130968704;
        public static final int jtIDKw = 2130969612;
        public static final int jvfGOw = 2130970007;
        public static final int kCaYEj = 2130969236;
        public static final int kYTAQG = 2130969282;
        public static final int kaWJkK = 2130969194;
        public static final int kjBfWq = 2130970018;
        public static final int lBSKhH = 2130969808;
        public static final int lMBPdK = 2130968583;
        public static final int lUMIzf = 2130968781;
        /**
         * Lowest value in LayoutIds. The numbers 2130968580 to 2130968608 belong to twenty-eight
         * fields, one per number except 2130968598, which no field here holds. They follow the
         * same name order as MenuIds' run 2131558400 to 2131558427; for example, vIgvYr is
         * 2130968580 + 2 = 2130968582. StyleableIds.YOGAOO lists most of this run starting at its
         * position 2.
         */
        public static final int lsMnbA = 2130968580;
        public static final int ltYqbu = 2130968606;
        public static final int lyjSXx = 2130969859;
        public static final int mGNETY = 2130969210;
        public static final int mMWhtp = 2130968596;
        public static final int nJSrig = 2130969856;
        public static final int nflblT = 2130969247;
        public static final int nlZmBw = 2130969208;
        public static final int nrZlYW = 2130969401;
        public static final int nsjGCA = 2130969603;
        public static final int oYIUKG = 2130968896;
        public static final int pGXmoA = 2130969397;
        public static final int pkJqvG = 2130968768;
        public static final int puejJi = 2130968611;
        public static final int qJCzge = 2130970001;
        public static final int qOBJhB = 2130969993;
        public static final int qPNOEj = 2130969809;
        public static final int qRbJrE = 2130968783;
        public static final int qguKul = 2130968986;
        public static final int qohztj = 2130968612;
        public static final int qtrXTu = 2130968706;
        public static final int rFTtFU = 2130969391;
        public static final int rGiqCC = 2130969097;
        public static final int rWCQye = 2130969927;
        public static final int rltZNE = 2130969195;
        public static final int rzsxbG = 2130969124;
        public static final int sGnLYs = 2130969037;
        public static final int sMYcUV = 2130970069;
        public static final int sPYrOX = 2130968902;
        public static final int sUTokO = 2130969657;
        public static final int sVfWpR = 2130968600;
        public static final int sWewOp = 2130970083;
        public static final int svunWY = 2130969779;
        public static final int tFtBkG = 2130970045;
        public static final int tOZBGO = 2130969252;
        public static final int uHwXNd = 2130968984;
        public static final int uOPNiJ = 2130969671;
        public static final int uURocU = 2130969979;
        public static final int uZkmXw = 2130969199;
        public static final int ubxEUf = 2130968586;
        public static final int ugHWSk = 2130968615;
        public static final int unhiFk = 2130968705;
        public static final int uqVFoU = 2130968884;
        public static final int uurmYi = 2130969658;
        public static final int uxBFFz = 2130970091;
        public static final int uyltfl = 2130968595;
        public static final int vFHXYr = 2130968776;
        public static final int vFPwWR = 2130969095;
        public static final int vIgvYr = 2130968582;
        public static final int vMqpBF = 2130968670;
        public static final int vMzVee = 2130969198;
        public static final int vUWsrz = 2130969631;
        public static final int vWJDiK = 2130968782;
        public static final int wEwfgw = 2130969073;
        public static final int wIKHXE = 2130969028;
        public static final int wIjxHz = 2130970003;
        public static final int wNWkDu = 2130969495;
        public static final int wOgOxI = 2130969482;
        public static final int woHnDE = 2130968599;
        public static final int wwmeQC = 2130969265;
        public static final int xBaVXS = 2130970034;
        public static final int xQyyar = 2130968970;
        public static final int xqqrdG = 2130969922;
        public static final int yESuVw = 2130968618;
        public static final int yEkDyg = 2130970090;
        public static final int ydDkym = 2130969605;
        public static final int yeLCle = 2130969215;
        public static final int ypSUVm = 2130969858;
        public static final int yrGged = 2130969316;
        public static final int yxsVKo = 2130969394;
        public static final int zAXAle = 2130969223;
        public static final int zCelTB = 2130968772;
        public static final int zHhGNO = 2130969388;
        public static final int zQSRXy = 2130968610;
        public static final int zRcAJi = 2130968689;
        public static final int zUaZCO = 2130970088;
        public static final int zhRcyj = 2130969047;
        public static final int ztWirm = 2130969995;
        public static final int zvWiEd = 2130969926;
        public static final int zxlPpx = 2130968784;

        /**
         * Private, so LayoutIds is never instantiated; its fields are read statically.
         */
        private LayoutIds() {}
    }

    /**
     * Two consecutive numbers, 2131034112 and 2131034113, under the first two names of AttrIds'
     * run. The whole class sits between LayoutIds' highest value, 2130970092, and ColorIds'
     * lowest, 2131099648.
     */
    public static final class BoolIds {
        public static final int lsMnbA = 2131034112;
        public static final int VTDGYE = 2131034113;

        private BoolIds() {}
    }

    /**
     * Values run from 2131099648 (lsMnbA) to 2131100563 (GlmRxX), and the fields follow the same
     * character-code name order as LayoutIds. Every name in this class also occurs in LayoutIds,
     * but the numbers share nothing, so matching a color field to a layout field can be done only
     * by name.
     */
    public static final class ColorIds {
        public static final int AoyjkM = 2131099710;
        public static final int CAfZuS = 2131100540;
        public static final int DpomAy = 2131100268;
        public static final int FHlPhc = 2131100269;
        public static final int GUOgDB = 2131100341;
        public static final int GhGOSM = 2131100557;
        public static final int GlmRxX = 2131100563;
        public static final int HpXWtC = 2131099671;
        public static final int ILaDbH = 2131099659;
        public static final int INgqld = 2131100562;
        public static final int IOgBBd = 2131099674;
        public static final int KohkdU = 2131099657;
        public static final int LOyEli = 2131099820;
        public static final int LaPKDX = 2131099708;
        public static final int ObOSuX = 2131100344;
        public static final int OhPqGz = 2131099840;
        public static final int OwGAwP = 2131100558;
        public static final int PjVIAI = 2131100536;
        public static final int PjjRDq = 2131100550;
        public static final int PzPJVx = 2131100542;
        public static final int QGMZGC = 2131099664;
        public static final int QbscVt = 2131100267;
        public static final int RneiQx = 2131099729;
        public static final int TCsRPk = 2131099807;
        public static final int TjHafc = 2131099839;
        public static final int UDRxqt = 2131099662;
        public static final int UNHeOj = 2131099672;
        public static final int UbRGMW = 2131099663;
        public static final int UdaulH = 2131100555;
        public static final int VQPBPW = 2131099728;
        public static final int VTDGYE = 2131099649;
        public static final int VTlxmu = 2131100560;
        /**
         * Follows htbcks, which is 2131099652. No field here holds 2131099653 or 2131099654, so in
         * this class WBmDia is lsMnbA + 7, while in AttrIds it is lsMnbA + 5.
         */
        public static final int WBmDia = 2131099655;
        public static final int WRrOUR = 2131100342;
        public static final int WZWgBR = 2131100552;
        public static final int WdBoWE = 2131099673;
        public static final int WowSiw = 2131099670;
        public static final int ZFAedv = 2131099806;
        public static final int ZISLoB = 2131099660;
        public static final int aMucpy = 2131100271;
        public static final int aZcdNC = 2131100345;
        public static final int amnyFa = 2131099808;
        public static final int aqhbkW = 2131099667;
        public static final int aznUUU = 2131099719;
        public static final int bAmwNx = 2131099834;
        public static final int blJLBN = 2131099821;
        public static final int cFRIgH = 2131100547;
        public static final int cIvwYH = 2131099722;
        public static final int dirXpj = 2131100549;
        public static final int ealvzx = 2131099661;
        public static final int gwehYI = 2131100556;
        public static final int htbcks = 2131099652;
        public static final int ibkvJE = 2131100553;
        public static final int jnsMnB = 2131099658;
        public static final int jreIXZ = 2131100272;
        public static final int lMBPdK = 2131099651;
        public static final int lUMIzf = 2131100543;
        public static final int lsMnbA = 2131099648;
        /**
         * The shared-name run breaks here: IOgBBd is 2131099674, but ltYqbu jumps to 2131099707.
         * In LayoutIds the same two names sit one apart (2130968605 and 2130968606), so distances
         * between names are not carried from class to class.
         */
        public static final int ltYqbu = 2131099707;
        public static final int mMWhtp = 2131099666;
        public static final int oYIUKG = 2131100554;
        public static final int pkJqvG = 2131100343;
        public static final int puejJi = 2131099717;
        public static final int qRbJrE = 2131100545;
        public static final int qohztj = 2131099718;
        public static final int qtrXTu = 2131100340;
        public static final int sPYrOX = 2131100559;
        public static final int sVfWpR = 2131099669;
        public static final int ubxEUf = 2131099656;
        public static final int ugHWSk = 2131099720;
        public static final int unhiFk = 2131100339;
        public static final int uqVFoU = 2131100551;
        public static final int uyltfl = 2131099665;
        public static final int vFHXYr = 2131100541;
        public static final int vIgvYr = 2131099650;
        public static final int vMqpBF = 2131099809;
        public static final int vWJDiK = 2131100544;
        public static final int woHnDE = 2131099668;
        public static final int yESuVw = 2131099721;
        public static final int zCelTB = 2131100537;
        public static final int zQSRXy = 2131099711;
        public static final int zRcAJi = 2131099835;
        public static final int zxlPpx = 2131100546;

        private ColorIds() {}
    }

    /**
     * Values run from 2131165944 (lsMnbA) to 2131166903 (rzsxbG), and fields follow the same name
     * order as LayoutIds. Most names here also have fields in ColorIds and DrawableIds, each with
     * a separate number in that class's own band.
     */
    public static final class DimenIds {
        public static final int ASakOk = 2131166901;
        public static final int AoyjkM = 2131165972;
        public static final int CAfZuS = 2131166012;
        public static final int DpomAy = 2131165996;
        public static final int ErnUMX = 2131166154;
        public static final int FHlPhc = 2131165997;
        public static final int GUOgDB = 2131166002;
        public static final int GhGOSM = 2131166094;
        public static final int GlmRxX = 2131166153;
        public static final int HpXWtC = 2131165966;
        /**
         * No field here holds 2131165953, which sits between jnsMnB (2131165952) and this value.
         * ILaDbH is therefore lsMnbA + 10 in this class, against + 9 in AttrIds.
         */
        public static final int ILaDbH = 2131165954;
        public static final int INgqld = 2131166098;
        public static final int IOgBBd = 2131165969;
        public static final int IPFTuv = 2131166885;
        public static final int JPLzDg = 2131166221;
        public static final int JdiLiL = 2131166879;
        public static final int KohkdU = 2131165951;
        public static final int LOuCbm = 2131166223;
        public static final int LOyEli = 2131165986;
        public static final int LaPKDX = 2131165971;
        public static final int MgBHny = 2131166898;
        public static final int NEktiF = 2131166218;
        public static final int NNPVmr = 2131166896;
        public static final int ObOSuX = 2131166008;
        public static final int OhPqGz = 2131165991;
        public static final int OqmsFp = 2131166876;
        public static final int OwGAwP = 2131166095;
        public static final int PjVIAI = 2131166010;
        public static final int PjjRDq = 2131166021;
        public static final int PzPJVx = 2131166014;
        public static final int QGMZGC = 2131165959;
        public static final int QbscVt = 2131165992;
        public static final int QnppAh = 2131166882;
        public static final int RneiQx = 2131165981;
        public static final int TCsRPk = 2131165983;
        public static final int TEdbWp = 2131166220;
        public static final int TjHafc = 2131165990;
        public static final int UDRxqt = 2131165957;
        public static final int UMLKKP = 2131166224;
        public static final int UNHeOj = 2131165967;
        public static final int UbRGMW = 2131165958;
        public static final int UdaulH = 2131166092;
        public static final int UzGgfd = 2131166875;
        public static final int VQPBPW = 2131165980;
        public static final int VTDGYE = 2131165945;
        public static final int VTlxmu = 2131166097;
        public static final int WBmDia = 2131165949;
        public static final int WRrOUR = 2131166003;
        public static final int WZWgBR = 2131166023;
        public static final int WdBoWE = 2131165968;
        public static final int WowSiw = 2131165965;
        public static final int YDQXAy = 2131166881;
        public static final int YOGAOO = 2131166899;
        public static final int ZFAedv = 2131165982;
        public static final int ZISLoB = 2131165955;
        public static final int aMucpy = 2131165998;
        public static final int aZcdNC = 2131166009;
        public static final int amnyFa = 2131165984;
        public static final int aqhbkW = 2131165962;
        public static final int aznUUU = 2131165976;
        public static final int bAmwNx = 2131165988;
        public static final int blJLBN = 2131165987;
        public static final int cFRIgH = 2131166019;
        public static final int cIvwYH = 2131165979;
        public static final int dirXpj = 2131166020;
        public static final int eKweAb = 2131166219;
        public static final int ealvzx = 2131165956;
        public static final int fOJXjy = 2131166886;
        public static final int faPXiO = 2131166884;
        public static final int gwehYI = 2131166093;
        public static final int htbcks = 2131165948;
        public static final int iWmRDi = 2131166889;
        public static final int ibkvJE = 2131166024;
        public static final int ioCVdA = 2131166887;
        public static final int jnsMnB = 2131165952;
        public static final int jreIXZ = 2131165999;
        public static final int lMBPdK = 2131165947;
        public static final int lUMIzf = 2131166015;
        public static final int lsMnbA = 2131165944;
        public static final int ltYqbu = 2131165970;
        public static final int mMWhtp = 2131165961;
        public static final int oYIUKG = 2131166025;
        public static final int pkJqvG = 2131166007;
        public static final int puejJi = 2131165974;
        public static final int qRbJrE = 2131166017;
        public static final int qguKul = 2131166878;
        public static final int qohztj = 2131165975;
        public static final int qtrXTu = 2131166001;
        public static final int rGiqCC = 2131166902;
        public static final int rzsxbG = 2131166903;
        public static final int sGnLYs = 2131166883;
        public static final int sPYrOX = 2131166096;
        public static final int sVfWpR = 2131165964;
        public static final int uHwXNd = 2131166877;
        public static final int ubxEUf = 2131165950;
        public static final int ugHWSk = 2131165977;
        public static final int unhiFk = 2131166000;
        public static final int uqVFoU = 2131166022;
        public static final int uyltfl = 2131165960;
        public static final int vFHXYr = 2131166013;
        public static final int vFPwWR = 2131166900;
        public static final int vIgvYr = 2131165946;
        public static final int vMqpBF = 2131165985;
        public static final int vWJDiK = 2131166016;
        public static final int wEwfgw = 2131166897;
        public static final int wIKHXE = 2131166880;
        public static final int woHnDE = 2131165963;
        public static final int xQyyar = 2131166222;
        public static final int yESuVw = 2131165978;
        public static final int zCelTB = 2131166011;
        public static final int zQSRXy = 2131165973;
        public static final int zRcAJi = 2131165989;
        public static final int zhRcyj = 2131166888;
        public static final int zxlPpx = 2131166018;

        private DimenIds() {}
    }

    /**
     * Values run from 2131230771 (lsMnbA) to 2131231756 (eKweAb). Within the shared-name run, two
     * numbers have no field: 2131230775 and 2131230781. As a result ILaDbH is 2131230782 -
     * 2131230771 = 11 above lsMnbA here, not 9 as in AttrIds.
     */
    public static final class DrawableIds {
        public static final int AoyjkM = 2131230800;
        public static final int CAfZuS = 2131230836;
        public static final int DpomAy = 2131230821;
        public static final int ErnUMX = 2131231692;
        public static final int FHlPhc = 2131230822;
        public static final int GUOgDB = 2131230827;
        public static final int GhGOSM = 2131231686;
        public static final int GlmRxX = 2131231691;
        public static final int HpXWtC = 2131230794;
        public static final int ILaDbH = 2131230782;
        public static final int INgqld = 2131231690;
        public static final int IOgBBd = 2131230797;
        public static final int KohkdU = 2131230779;
        public static final int LOyEli = 2131230814;
        public static final int LaPKDX = 2131230799;
        public static final int NEktiF = 2131231755;
        public static final int ObOSuX = 2131230830;
        public static final int OhPqGz = 2131230819;
        public static final int OwGAwP = 2131231687;
        public static final int PjVIAI = 2131230832;
        public static final int PjjRDq = 2131230848;
        public static final int PzPJVx = 2131230838;
        public static final int QGMZGC = 2131230787;
        public static final int QbscVt = 2131230820;
        public static final int RneiQx = 2131230809;
        public static final int TCsRPk = 2131230811;
        public static final int TjHafc = 2131230818;
        public static final int UDRxqt = 2131230785;
        public static final int UNHeOj = 2131230795;
        public static final int UbRGMW = 2131230786;
        public static final int UdaulH = 2131231684;
        public static final int VQPBPW = 2131230808;
        public static final int VTDGYE = 2131230772;
        public static final int VTlxmu = 2131231689;
        public static final int WBmDia = 2131230777;
        public static final int WRrOUR = 2131230828;
        public static final int WZWgBR = 2131231681;
        public static final int WdBoWE = 2131230796;
        public static final int WowSiw = 2131230793;
        public static final int ZFAedv = 2131230810;
        public static final int ZISLoB = 2131230783;
        public static final int aMucpy = 2131230823;
        public static final int aZcdNC = 2131230831;
        public static final int amnyFa = 2131230812;
        public static final int aqhbkW = 2131230790;
        public static final int aznUUU = 2131230804;
        public static final int bAmwNx = 2131230816;
        public static final int blJLBN = 2131230815;
        public static final int cFRIgH = 2131230846;
        public static final int cIvwYH = 2131230807;
        public static final int dirXpj = 2131230847;
        public static final int eKweAb = 2131231756;
        public static final int ealvzx = 2131230784;
        public static final int gwehYI = 2131231685;
        public static final int htbcks = 2131230776;
        public static final int ibkvJE = 2131231682;
        public static final int jnsMnB = 2131230780;
        public static final int jreIXZ = 2131230824;
        public static final int lMBPdK = 2131230774;
        public static final int lUMIzf = 2131230839;
        public static final int lsMnbA = 2131230771;
        public static final int ltYqbu = 2131230798;
        public static final int mMWhtp = 2131230789;
        public static final int oYIUKG = 2131231683;
        public static final int pkJqvG = 2131230829;
        public static final int puejJi = 2131230802;
        public static final int qRbJrE = 2131230844;
        public static final int qohztj = 2131230803;
        public static final int qtrXTu = 2131230826;
        public static final int sPYrOX = 2131231688;
        public static final int sVfWpR = 2131230792;
        public static final int ubxEUf = 2131230778;
        public static final int ugHWSk = 2131230805;
        public static final int unhiFk = 2131230825;
        public static final int uqVFoU = 2131230849;
        public static final int uyltfl = 2131230788;
        public static final int vFHXYr = 2131230837;
        public static final int vIgvYr = 2131230773;
        public static final int vMqpBF = 2131230813;
        public static final int vWJDiK = 2131230840;
        public static final int woHnDE = 2131230791;
        public static final int yESuVw = 2131230806;
        public static final int zCelTB = 2131230833;
        public static final int zQSRXy = 2131230801;
        public static final int zRcAJi = 2131230817;
        public static final int zxlPpx = 2131230845;

        private DrawableIds() {}
    }

    /**
     * Values run from 2131361859 (lsMnbA) to 2131363299 (zhRcyj), with wide gaps between groups of
     * names. Offsets shift again in this class: KohkdU is 2131361867 - 2131361859 = 8 above
     * lsMnbA, one more than in AttrIds, because no field here holds 2131361866.
     */
    public static final class ViewIds {
        public static final int AoyjkM = 2131362154;
        public static final int CAfZuS = 2131362911;
        public static final int DpomAy = 2131362539;
        public static final int ErnUMX = 2131363016;
        public static final int FHlPhc = 2131362541;
        public static final int GUOgDB = 2131362828;
        public static final int GhGOSM = 2131362971;
        public static final int GlmRxX = 2131363015;
        public static final int HpXWtC = 2131361977;
        public static final int ILaDbH = 2131361870;
        public static final int INgqld = 2131363010;
        public static final int IOgBBd = 2131362096;
        public static final int IPFTuv = 2131363099;
        public static final int JPLzDg = 2131363039;
        public static final int JdiLiL = 2131363064;
        public static final int KohkdU = 2131361867;
        public static final int LOuCbm = 2131363056;
        public static final int LOyEli = 2131362377;
        public static final int LaPKDX = 2131362123;
        public static final int NEktiF = 2131363017;
        public static final int ObOSuX = 2131362848;
        public static final int OhPqGz = 2131362534;
        public static final int OqmsFp = 2131363060;
        public static final int OwGAwP = 2131362976;
        public static final int PjVIAI = 2131362873;
        public static final int PjjRDq = 2131362951;
        public static final int PzPJVx = 2131362914;
        public static final int QGMZGC = 2131361875;
        public static final int QbscVt = 2131362535;
        public static final int QnppAh = 2131363094;
        public static final int RneiQx = 2131362293;
        public static final int TCsRPk = 2131362338;
        public static final int TEdbWp = 2131363038;
        public static final int TjHafc = 2131362529;
        public static final int UDRxqt = 2131361873;
        public static final int UMLKKP = 2131363057;
        public static final int UNHeOj = 2131361997;
        public static final int UbRGMW = 2131361874;
        public static final int UdaulH = 2131362956;
        public static final int UzGgfd = 2131363058;
        public static final int VQPBPW = 2131362291;
        public static final int VTDGYE = 2131361860;
        public static final int VTlxmu = 2131363005;
        public static final int WBmDia = 2131361864;
        public static final int WRrOUR = 2131362829;
        public static final int WZWgBR = 2131362953;
        public static final int WdBoWE = 2131361998;
        public static final int WowSiw = 2131361944;
        public static final int YDQXAy = 2131363093;
        public static final int ZFAedv = 2131362324;
        public static final int ZISLoB = 2131361871;
        public static final int aMucpy = 2131362761;
        public static final int aZcdNC = 2131362871;
        public static final int amnyFa = 2131362349;
        public static final int aqhbkW = 2131361881;
        public static final int aznUUU = 2131362176;
        public static final int bAmwNx = 2131362412;
        public static final int blJLBN = 2131362384;
        public static final int cFRIgH = 2131362948;
        public static final int cIvwYH = 2131362234;
        public static final int dirXpj = 2131362949;
        public static final int eKweAb = 2131363024;
        public static final int ealvzx = 2131361872;
        public static final int fOJXjy = 2131363237;
        public static final int faPXiO = 2131363098;
        public static final int gwehYI = 2131362957;
        public static final int htbcks = 2131361863;
        public static final int ibkvJE = 2131362954;
        public static final int ioCVdA = 2131363239;
        public static final int jnsMnB = 2131361868;
        public static final int jreIXZ = 2131362800;
        public static final int lMBPdK = 2131361862;
        public static final int lUMIzf = 2131362942;
        public static final int lsMnbA = 2131361859;
        public static final int ltYqbu = 2131362121;
        public static final int mMWhtp = 2131361880;
        public static final int oYIUKG = 2131362955;
        public static final int pkJqvG = 2131362830;
        public static final int puejJi = 2131362168;
        public static final int qRbJrE = 2131362945;
        public static final int qguKul = 2131363063;
        public static final int qohztj = 2131362169;
        public static final int qtrXTu = 2131362825;
        public static final int sGnLYs = 2131363095;
        public static final int sPYrOX = 2131362985;
        public static final int sVfWpR = 2131361896;
        public static final int uHwXNd = 2131363061;
        public static final int ubxEUf = 2131361865;
        public static final int ugHWSk = 2131362177;
        public static final int unhiFk = 2131362824;
        public static final int uqVFoU = 2131362952;
        public static final int uyltfl = 2131361876;
        public static final int vFHXYr = 2131362913;
        public static final int vIgvYr = 2131361861;
        public static final int vMqpBF = 2131362376;
        public static final int vWJDiK = 2131362944;
        public static final int wIKHXE = 2131363092;
        public static final int woHnDE = 2131361882;
        public static final int xQyyar = 2131363045;
        public static final int yESuVw = 2131362222;
        public static final int zCelTB = 2131362876;
        public static final int zQSRXy = 2131362155;
        public static final int zRcAJi = 2131362418;
        public static final int zhRcyj = 2131363299;
        public static final int zxlPpx = 2131362946;

        private ViewIds() {}
    }

    /**
     * Five fields, declared out of value order: VTDGYE (2131427329) comes before lsMnbA
     * (2131427328). No field holds 2131427330 to 2131427333, and htbcks at 2131427399 stands 64
     * above lMBPdK. Like every scalar constant here, each field is a compile-time constant, so it
     * can serve as a switch case label.
     */
    public static final class StringIds {
        public static final int VTDGYE = 2131427329;
        public static final int lsMnbA = 2131427328;
        public static final int vIgvYr = 2131427334;
        public static final int lMBPdK = 2131427335;
        public static final int htbcks = 2131427399;

        private StringIds() {}
    }

    /**
     * Thirty-eight fields in two runs. The first run covers 2131558400 to 2131558427 with no gaps,
     * one field per number. The second holds ten fields between 2131558718 and 2131558741, with
     * gaps. Apart from QGMZGC, the first run is declared in value order, which makes this class
     * the clearest reference for the shared name sequence used elsewhere in the file.
     */
    public static final class MenuIds {
        public static final int HpXWtC = 2131558421;
        public static final int ILaDbH = 2131558409;
        public static final int IOgBBd = 2131558424;
        public static final int KohkdU = 2131558407;
        public static final int LaPKDX = 2131558426;
        public static final int UDRxqt = 2131558412;
        public static final int UNHeOj = 2131558422;
        public static final int UbRGMW = 2131558413;
        public static final int VTDGYE = 2131558401;
        public static final int WBmDia = 2131558405;
        public static final int WdBoWE = 2131558423;
        public static final int WowSiw = 2131558420;
        public static final int ZISLoB = 2131558410;
        public static final int aqhbkW = 2131558417;
        public static final int ealvzx = 2131558411;
        public static final int htbcks = 2131558404;
        public static final int jnsMnB = 2131558408;
        public static final int lMBPdK = 2131558403;
        public static final int lsMnbA = 2131558400;
        public static final int ltYqbu = 2131558425;
        public static final int mMWhtp = 2131558416;
        public static final int sVfWpR = 2131558419;
        public static final int ubxEUf = 2131558406;
        public static final int uyltfl = 2131558415;
        public static final int vIgvYr = 2131558402;
        public static final int woHnDE = 2131558418;
        /**
         * Declared after woHnDE, but its value 2131558414 falls between UbRGMW (2131558413) and
         * uyltfl (2131558415). Because these fields are constants with literal initializers,
         * declaration order has no effect on their values.
         */
        public static final int QGMZGC = 2131558414;
        public static final int ZFAedv = 2131558741;
        public static final int VQPBPW = 2131558737;
        public static final int RneiQx = 2131558738;
        public static final int cIvwYH = 2131558736;
        /**
         * Closes the gap-free first run at 2131558427, which is 27 above lsMnbA, the run's start.
         */
        public static final int AoyjkM = 2131558427;
        public static final int aznUUU = 2131558727;
        public static final int qohztj = 2131558726;
        public static final int ugHWSk = 2131558731;
        public static final int yESuVw = 2131558732;
        /**
         * Opens the second run at 2131558718, and puejJi follows at 2131558719. In StyleIds the
         * same two names keep this order of declaration, but there puejJi holds the larger number.
         */
        public static final int zQSRXy = 2131558718;
        public static final int puejJi = 2131558719;

        private MenuIds() {}
    }

    /**
     * Twenty-seven fields hold the consecutive numbers 2131951619 to 2131951645, in the same name
     * order as MenuIds' first run; for example, LaPKDX is 2131951619 + 26 = 2131951645. The last
     * three fields lie outside that run and are not in value order: puejJi (2131952718) is
     * declared before zQSRXy (2131952697).
     */
    public static final class StyleIds {
        public static final int lsMnbA = 2131951619;
        public static final int VTDGYE = 2131951620;
        public static final int vIgvYr = 2131951621;
        public static final int lMBPdK = 2131951622;
        public static final int htbcks = 2131951623;
        public static final int WBmDia = 2131951624;
        public static final int ubxEUf = 2131951625;
        public static final int KohkdU = 2131951626;
        public static final int jnsMnB = 2131951627;
        public static final int ILaDbH = 2131951628;
        public static final int ZISLoB = 2131951629;
        public static final int ealvzx = 2131951630;
        public static final int UDRxqt = 2131951631;
        public static final int UbRGMW = 2131951632;
        public static final int QGMZGC = 2131951633;
        public static final int uyltfl = 2131951634;
        public static final int mMWhtp = 2131951635;
        public static final int aqhbkW = 2131951636;
        public static final int woHnDE = 2131951637;
        public static final int sVfWpR = 2131951638;
        public static final int WowSiw = 2131951639;
        public static final int HpXWtC = 2131951640;
        public static final int UNHeOj = 2131951641;
        public static final int WdBoWE = 2131951642;
        public static final int IOgBBd = 2131951643;
        public static final int ltYqbu = 2131951644;
        public static final int LaPKDX = 2131951645;
        /**
         * First field outside the consecutive run. It holds 2131951716, seventy-one above LaPKDX,
         * so the rule of one number per name in sequence stops before this line.
         */
        public static final int AoyjkM = 2131951716;
        public static final int puejJi = 2131952718;
        public static final int zQSRXy = 2131952697;

        private StyleIds() {}
    }

    /**
     * The largest holder of plain constants, with values from 2132017155 (lsMnbA) to 2132018363
     * (ceYnkK). It repeats most LayoutIds names and adds others that LayoutIds lacks, such as
     * DEsKuu and EBRity. Fields follow character-code name order, while values are scattered.
     */
    public static final class IntegerIds {
        public static final int AKQtNm = 2132017687;
        public static final int AOrNhc = 2132017647;
        public static final int ASakOk = 2132017391;
        public static final int AoyjkM = 2132017230;
        public static final int BQuggQ = 2132017646;
        public static final int BoJDxV = 2132017644;
        public static final int BsLXLd = 2132017765;
        public static final int BwEfsh = 2132017573;
        public static final int CAfZuS = 2132017310;
        public static final int CDoMhC = 2132017778;
        public static final int CihSIW = 2132017676;
        /**
         * Found here and among StyleableIds' scalars (there DEsKuu is 3), but LayoutIds has no
         * field of this name. The presence of a name in one class therefore says nothing about the
         * others.
         */
        public static final int DEsKuu = 2132018002;
        public static final int DGERjH = 2132017434;
        public static final int DIBiPx = 2132017686;
        public static final int DKVnla = 2132017546;
        public static final int DQOOHw = 2132017564;
        public static final int DpomAy = 2132017251;
        public static final int EBRity = 2132018052;
        public static final int EecEKU = 2132017981;
        public static final int EefOfb = 2132017988;
        public static final int EosfKG = 2132017426;
        public static final int ErnUMX = 2132017351;
        public static final int FHSkyT = 2132017569;
        public static final int FHlPhc = 2132017252;
        public static final int FjwCSE = 2132017980;
        public static final int GUOgDB = 2132017257;
        public static final int GhGOSM = 2132017281;
        public static final int Ghauvr = 2132017659;
        public static final int GkcItY = 2132017763;
        public static final int GlmRxX = 2132017350;
        public static final int GwYiCz = 2132017673;
        public static final int HEmujX = 2132017666;
        public static final int HYXyJa = 2132017766;
        public static final int Hmttvo = 2132017874;
        public static final int HpXWtC = 2132017224;
        public static final int HpqROS = 2132017991;
        public static final int ILaDbH = 2132017208;
        public static final int INgqld = 2132017358;
        public static final int IOgBBd = 2132017227;
        public static final int IPFTuv = 2132017381;
        public static final int IRhOEV = 2132018035;
        public static final int ISDwUF = 2132017557;
        public static final int IXvzid = 2132017436;
        public static final int IwNQVp = 2132017663;
        public static final int IxTkbV = 2132018036;
        public static final int JKUnne = 2132018034;
        public static final int JPLzDg = 2132017363;
        public static final int JdiLiL = 2132017379;
        public static final int JiEFzj = 2132017553;
        public static final int JmMiTt = 2132017439;
        public static final int JrZrCI = 2132017427;
        public static final int KSiUIf = 2132018028;
        public static final int KUsBsa = 2132018008;
        public static final int KZgpuo = 2132017645;
        public static final int KavPvJ = 2132017875;
        public static final int KhhSwc = 2132018015;
        public static final int KohkdU = 2132017206;
        public static final int LEBuHE = 2132018053;
        public static final int LKlxNx = 2132018011;
        public static final int LOuCbm = 2132017365;
        public static final int LOyEli = 2132017244;
        public static final int LWUttN = 2132017424;
        public static final int LaPKDX = 2132017229;
        public static final int LcgJDy = 2132017682;
        public static final int MQZLYj = 2132017401;
        public static final int MZFVLY = 2132017660;
        public static final int MgBHny = 2132017388;
        public static final int MqKsNn = 2132018041;
        public static final int MstrrS = 2132017764;
        public static final int MuHvpt = 2132017419;
        public static final int MypJjy = 2132018038;
        public static final int MzstVE = 2132018040;
        public static final int NEktiF = 2132017352;
        public static final int NLBWJa = 2132017572;
        public static final int NMgwxf = 2132018004;
        public static final int NNPVmr = 2132017386;
        public static final int NbWlTc = 2132018001;
        public static final int NznAeg = 2132018000;
        public static final int OMAZIm = 2132017987;
        public static final int ObOSuX = 2132017265;
        public static final int OhPqGz = 2132017249;
        public static final int OlyPsL = 2132018017;
        public static final int OqmsFp = 2132017372;
        public static final int OwGAwP = 2132017278;
        public static final int PJZCps = 2132017680;
        public static final int PNxlSd = 2132018026;
        public static final int PcpKQT = 2132017653;
        public static final int PjVIAI = 2132017267;
        public static final int PjjRDq = 2132017274;
        public static final int PkxRyA = 2132017688;
        public static final int PwfWIe = 2132017568;
        public static final int PxBgMg = 2132017566;
        public static final int PzPJVx = 2132017312;
        public static final int QGMZGC = 2132017217;
        public static final int QKoXEj = 2132017648;
        public static final int QORDAd = 2132017681;
        public static final int QSHHCn = 2132018013;
        public static final int QbscVt = 2132017250;
        public static final int QctUdJ = 2132018019;
        public static final int QnppAh = 2132017377;
        public static final int QpwxuL = 2132017665;
        public static final int QxDMvo = 2132017672;
        public static final int RBsWgU = 2132017769;
        public static final int RGSSlU = 2132017661;
        public static final int RMaKkv = 2132017411;
        public static final int RRfUIS = 2132017995;
        public static final int RUfPtJ = 2132017650;
        public static final int RneiQx = 2132017239;
        public static final int RnvIJe = 2132017649;
        public static final int RoRtGH = 2132017693;
        public static final int RwAzce = 2132017985;
        public static final int SlHFJo = 2132017984;
        public static final int TCsRPk = 2132017241;
        public static final int TEdbWp = 2132017362;
        public static final int TYKbYD = 2132018005;
        public static final int TZxQPq = 2132018046;
        public static final int TjHafc = 2132017248;
        public static final int TjzUpi = 2132017994;
        public static final int TkvLLg = 2132017780;
        public static final int TnIodv = 2132017552;
        public static final int UBsSbf = 2132017996;
        public static final int UDRxqt = 2132017215;
        public static final int UMLKKP = 2132017370;
        public static final int UNHeOj = 2132017225;
        public static final int UPVrgf = 2132017990;
        public static final int USHmMv = 2132017683;
        public static final int UbRGMW = 2132017216;
        public static final int UdaulH = 2132017276;
        public static final int UhkHkx = 2132017767;
        public static final int UoMExz = 2132017556;
        public static final int UzGgfd = 2132017371;
        public static final int VARArP = 2132017998;
        public static final int VDCiQg = 2132017642;
        public static final int VFoWlc = 2132017768;
        public static final int VOkaUg = 2132017639;
        public static final int VQPBPW = 2132017238;
        /**
         * The first five shared names take 2132017155 to 2132017159 here. The next one, WBmDia,
         * jumps to 2132017204, so lsMnbA plus an offset does not predict later fields in this
         * class.
         */
        public static final int VTDGYE = 2132017156;
        public static final int VTlxmu = 2132017280;
        public static final int VcDguM = 2132017394;
        public static final int VsbsHJ = 2132017574;
        public static final int WBmDia = 2132017204;
        public static final int WRrOUR = 2132017258;
        public static final int WZWgBR = 2132017272;
        public static final int WdBoWE = 2132017226;
        public static final int WowSiw = 2132017223;
        public static final int WqMrbw = 2132017576;
        public static final int WvSflV = 2132017774;
        public static final int XKPgDt = 2132017664;
        public static final int XRHJXI = 2132017868;
        public static final int XRHacQ = 2132017404;
        public static final int XVgVvs = 2132018043;
        public static final int XnQemW = 2132017397;
        public static final int YDQXAy = 2132017376;
        public static final int YEmmZT = 2132018045;
        public static final int YLweli = 2132017405;
        public static final int YOGAOO = 2132017389;
        public static final int YOdwrm = 2132017657;
        public static final int ZBdnwl = 2132017662;
        public static final int ZDrfDR = 2132018022;
        public static final int ZFAedv = 2132017240;
        public static final int ZISLoB = 2132017211;
        public static final int ZjDScJ = 2132018044;
        public static final int ZrIOIi = 2132017690;
        public static final int ZumRWC = 2132017658;
        public static final int aDvFBt = 2132017641;
        public static final int aMucpy = 2132017253;
        public static final int aZcdNC = 2132017266;
        public static final int acjHkZ = 2132018054;
        public static final int ahBKwh = 2132017563;
        public static final int aiHfKW = 2132017547;
        public static final int amnyFa = 2132017242;
        public static final int apYvEh = 2132017575;
        public static final int aqhbkW = 2132017220;
        public static final int auCLjT = 2132018025;
        public static final int awxwgc = 2132017414;
        public static final int aznUUU = 2132017234;
        public static final int bAmwNx = 2132017246;
        public static final int bEkzYN = 2132018003;
        public static final int bkwMOH = 2132018014;
        public static final int blJLBN = 2132017245;
        public static final int cFRIgH = 2132017269;
        public static final int cGZVTG = 2132017565;
        public static final int cIvwYH = 2132017237;
        /**
         * Highest value in the class, 2132018363, standing 309 above the next highest, acjHkZ
         * (2132018054).
         */
        public static final int ceYnkK = 2132018363;
        public static final int czjQgR = 2132017403;
        public static final int dJvBRg = 2132017999;
        public static final int dNHKrQ = 2132018030;
        public static final int dUDfOV = 2132017671;
        public static final int dirXpj = 2132017270;
        public static final int dlVABW = 2132017695;
        public static final int eIjAxl = 2132017772;
        public static final int eKBYys = 2132017640;
        public static final int eKweAb = 2132017353;
        public static final int eSOHKH = 2132017417;
        public static final int eWdNAR = 2132017674;
        public static final int eYfkOe = 2132017643;
        /**
         * Here ealvzx (2132017210) is one below ZISLoB (2132017211). In AttrIds, LayoutIds and
         * MenuIds the two names come in the opposite order, so the relative order of shared names
         * is not stable across classes either.
         */
        public static final int ealvzx = 2132017210;
        public static final int edeBXt = 2132017398;
        public static final int epWXMh = 2132017870;
        public static final int fBqehu = 2132017670;
        public static final int fDnJMG = 2132018050;
        public static final int fNQMtu = 2132017654;
        public static final int fOJXjy = 2132017382;
        public static final int faPXiO = 2132017380;
        public static final int ffGTsi = 2132017410;
        public static final int ftLgDD = 2132018016;
        public static final int ftbAYk = 2132018012;
        public static final int fysMiJ = 2132018032;
        public static final int gFBCcM = 2132017433;
        public static final int gJyVPg = 2132017779;
        public static final int gWRZtN = 2132018039;
        public static final int gXYBhM = 2132018010;
        public static final int gYjdjd = 2132018027;
        public static final int gZTUEQ = 2132017429;
        public static final int geBcXv = 2132017422;
        public static final int gwehYI = 2132017277;
        public static final int gxvvYo = 2132017423;
        public static final int hGHbCY = 2132017993;
        public static final int hNRxoe = 2132017400;
        public static final int hRiCEz = 2132017986;
        public static final int hfUlLW = 2132017677;
        public static final int hgRPEc = 2132017421;
        public static final int hhUrgj = 2132017782;
        public static final int htbcks = 2132017159;
        public static final int iLywwp = 2132017562;
        public static final int iQrhnL = 2132017651;
        public static final int iWmRDi = 2132017385;
        public static final int iXaDjp = 2132017982;
        public static final int ibkvJE = 2132017273;
        public static final int iehEGE = 2132017438;
        public static final int ioCVdA = 2132017383;
        public static final int istSLo = 2132017783;
        public static final int jJGcJt = 2132017428;
        public static final int jJmpPx = 2132017684;
        public static final int jPnLAk = 2132017989;
        public static final int jVOjsp = 2132018042;
        public static final int jmlytf = 2132018023;
        public static final int jnsMnB = 2132017207;
        public static final int jpHXXv = 2132017413;
        public static final int jreIXZ = 2132017254;
        public static final int jtIDKw = 2132017561;
        public static final int jvfGOw = 2132017876;
        public static final int kCaYEj = 2132017412;
        public static final int kYTAQG = 2132017420;
        public static final int kaWJkK = 2132017395;
        public static final int kjBfWq = 2132017771;
        public static final int kmbJzA = 2132018006;
        public static final int lAjDeN = 2132017992;
        public static final int lBSKhH = 2132017655;
        public static final int lMBPdK = 2132017158;
        public static final int lUMIzf = 2132017313;
        public static final int lsMnbA = 2132017155;
        public static final int ltYqbu = 2132017228;
        public static final int lyjSXx = 2132017669;
        public static final int lzESvs = 2132018009;
        public static final int mGNETY = 2132017407;
        public static final int mMWhtp = 2132017219;
        public static final int mkMJse = 2132018007;
        public static final int nCYAum = 2132017997;
        public static final int nJSrig = 2132017667;
        public static final int nflblT = 2132017415;
        public static final int nlZmBw = 2132017406;
        public static final int nrZlYW = 2132017440;
        public static final int nsjGCA = 2132017558;
        public static final int nvGtJR = 2132017983;
        public static final int oYIUKG = 2132017275;
        public static final int pGXmoA = 2132017435;
        public static final int phdjzH = 2132018024;
        public static final int pkJqvG = 2132017259;
        public static final int puejJi = 2132017232;
        public static final int qJCzge = 2132017869;
        public static final int qOBJhB = 2132017761;
        public static final int qPNOEj = 2132017656;
        public static final int qRbJrE = 2132017315;
        public static final int qguKul = 2132017374;
        public static final int qohztj = 2132017233;
        public static final int qtrXTu = 2132017256;
        public static final int rANyXi = 2132018021;
        public static final int rExpRm = 2132018029;
        public static final int rFTtFU = 2132017431;
        public static final int rFcvrx = 2132018037;
        public static final int rGiqCC = 2132017392;
        public static final int rWCQye = 2132017679;
        public static final int rltZNE = 2132017396;
        public static final int rzsxbG = 2132017393;
        public static final int sGnLYs = 2132017378;
        public static final int sMUFqT = 2132018033;
        public static final int sMYcUV = 2132017776;
        public static final int sMiERq = 2132018020;
        public static final int sPYrOX = 2132017279;
        public static final int sUTokO = 2132017570;
        public static final int sVfWpR = 2132017222;
        public static final int sWewOp = 2132017775;
        public static final int svunWY = 2132017652;
        public static final int tFtBkG = 2132017773;
        public static final int tOZBGO = 2132017416;
        public static final int teHkcC = 2132018031;
        public static final int tvbUiC = 2132018048;
        public static final int uHwXNd = 2132017373;
        public static final int uOPNiJ = 2132017577;
        public static final int uURocU = 2132017685;
        public static final int uZkmXw = 2132017402;
        public static final int ubxEUf = 2132017205;
        public static final int ugHWSk = 2132017235;
        public static final int unhiFk = 2132017255;
        public static final int uqVFoU = 2132017271;
        public static final int uurmYi = 2132017571;
        public static final int uxBFFz = 2132017785;
        public static final int uyltfl = 2132017218;
        public static final int vFHXYr = 2132017311;
        public static final int vFPwWR = 2132017390;
        public static final int vIgvYr = 2132017157;
        public static final int vMqpBF = 2132017243;
        public static final int vMzVee = 2132017399;
        public static final int vUWsrz = 2132017567;
        public static final int vWJDiK = 2132017314;
        public static final int wEwfgw = 2132017387;
        public static final int wIKHXE = 2132017375;
        public static final int wIjxHz = 2132017871;
        public static final int wNWkDu = 2132017555;
        public static final int wOgOxI = 2132017554;
        public static final int woHnDE = 2132017221;
        public static final int wwmeQC = 2132017418;
        public static final int xBaVXS = 2132017770;
        public static final int xQyyar = 2132017364;
        public static final int xqqrdG = 2132017675;
        public static final int yBZhEf = 2132018018;
        public static final int yESuVw = 2132017236;
        public static final int yEkDyg = 2132017784;
        public static final int ySREta = 2132018047;
        public static final int ydDkym = 2132017559;
        public static final int yeLCle = 2132017408;
        public static final int ypSUVm = 2132017668;
        public static final int yrGged = 2132017425;
        public static final int yxsVKo = 2132017432;
        public static final int zAXAle = 2132017409;
        public static final int zCelTB = 2132017309;
        public static final int zHhGNO = 2132017430;
        public static final int zQSRXy = 2132017231;
        public static final int zRcAJi = 2132017247;
        public static final int zUaZCO = 2132017781;
        public static final int zhRcyj = 2132017384;
        public static final int zndgwC = 2132018051;
        public static final int ztWirm = 2132017762;
        public static final int zvWiEd = 2132017678;
        public static final int zxlPpx = 2132017268;

        private IntegerIds() {}
    }

    /**
     * Unlike the other nested classes, this one mixes int constants, all between 0 and 126, with
     * int arrays. Each array lists its elements in ascending order, so where both kinds occur,
     * numbers from 16842752 to 16844359 come before numbers from 2130968580 upward, the LayoutIds
     * band. The scalars are copied into readers at compile time, while the arrays are built once,
     * when Java initializes this class.
     */
    public static final class StyleableIds {
        /**
         * For names that LayoutIds shares, the value here often rises with the LayoutIds value:
         * uURocU, DIBiPx and AKQtNm hold 123, 124 and 125 here and 2130969979, 2130969980 and
         * 2130969981 there. This is a pattern in the listed numbers that no code enforces, so
         * editing one class does not update the other.
         */
        public static final int AKQtNm = 125;
        public static final int AMacmQ = 0;
        public static final int AOrNhc = 85;
        public static final int ASakOk = 1;
        /**
         * 26 is MenuIds.AoyjkM minus MenuIds.VTDGYE: 2131558427 - 2131558401 = 26. The same
         * subtraction gives every name from VTDGYE through AoyjkM its value in this class; KohkdU,
         * for example, is 2131558407 - 2131558401 = 6. After that, zQSRXy (27) and puejJi (28)
         * continue the count in MenuIds' order, even though their MenuIds values jump to
         * 2131558718 and 2131558719.
         */
        public static final int AoyjkM = 26;
        public static final int AqNNCK = 5;
        public static final int BINPOT = 21;
        public static final int BQuggQ = 84;
        public static final int BoJDxV = 82;
        /**
         * Zero is shared by many fields, among them AMacmQ, BsLXLd, CAfZuS and GUOgDB, and other
         * small numbers repeat as well. Unlike in the other nested classes, a value in
         * StyleableIds does not single out one field, and mapping a number back to a name yields
         * many candidates.
         */
        public static final int BsLXLd = 0;
        public static final int BwEfsh = 73;
        public static final int CAfZuS = 0;
        public static final int CDoMhC = 1;
        public static final int CVsIkK = 22;
        public static final int CihSIW = 114;
        public static final int CoEscN = 19;
        public static final int DEsKuu = 3;
        public static final int DGERjH = 44;
        public static final int DIBiPx = 124;
        public static final int DKVnla = 50;
        public static final int DQOOHw = 63;
        public static final int DpomAy = 3;
        public static final int EBRity = 11;
        public static final int EXVkSf = 9;
        public static final int EecEKU = 1;
        public static final int EefOfb = 0;
        public static final int EosfKG = 36;
        public static final int ErnUMX = 4;
        public static final int ExWqgC = 23;
        public static final int FFBENl = 8;
        public static final int FHSkyT = 68;
        public static final int FHlPhc = 4;
        public static final int FKrKzC = 9;
        public static final int FPcyxS = 17;
        public static final int FYWIgT = 18;
        public static final int FfadQB = 14;
        public static final int FjwCSE = 0;
        public static final int FoETKX = 11;
        public static final int FvgSwZ = 3;
        public static final int GGlYxj = 1;
        public static final int GUOgDB = 0;
        public static final int GYpMst = 1;
        public static final int GhGOSM = 3;
        public static final int Ghauvr = 97;
        public static final int GkcItY = 2;
        public static final int GlmRxX = 3;
        public static final int GwYiCz = 111;
        public static final int HEmujX = 104;
        public static final int HYXyJa = 1;
        public static final int HjgsSV = 3;
        public static final int Hmttvo = 1;
        public static final int Hoffdt = 2;
        public static final int HpXWtC = 20;
        public static final int HpqROS = 3;
        public static final int HyhYOl = 15;
        public static final int ILaDbH = 8;
        public static final int INUSUb = 20;
        public static final int INgqld = 2;
        public static final int IOgBBd = 23;
        public static final int IPFTuv = 14;
        public static final int IRhOEV = 2;
        public static final int ISDwUF = 57;
        public static final int ITQjqY = 5;
        public static final int IXvzid = 46;
        public static final int IwNQVp = 101;
        public static final int IxTkbV = 3;
        public static final int JFcEiS = 15;
        public static final int JKUnne = 1;
        public static final int JPLzDg = 0;
        public static final int JSQOeG = 0;
        public static final int JdiLiL = 8;
        public static final int JiEFzj = 53;
        public static final int JmMiTt = 48;
        public static final int JrZrCI = 37;
        public static final int KSiUIf = 3;
        public static final int KUsBsa = 9;
        public static final int KZgpuo = 83;
        public static final int KavPvJ = 2;
        public static final int KhhSwc = 0;
        public static final int KohkdU = 6;
        public static final int LEBuHE = 12;
        public static final int LOuCbm = 2;
        public static final int LWUttN = 34;
        public static final int LaPKDX = 25;
        public static final int LcgJDy = 120;
        public static final int LhsVLL = 2;
        public static final int MCKWEE = 25;
        public static final int MQZLYj = 6;
        public static final int MZFVLY = 98;
        public static final int MdVPER = 25;
        public static final int MgBHny = 21;
        public static final int MhdSDR = 20;
        public static final int MqKsNn = 1;
        public static final int MuHvpt = 29;
        public static final int MypJjy = 5;
        public static final int MzstVE = 0;
        public static final int NEktiF = 5;
        public static final int NLBWJa = 72;
        public static final int NMgwxf = 5;
        public static final int NNPVmr = 19;
        public static final int NOHFgL = 12;
        public static final int NVrWaE = 1;
        public static final int NbWlTc = 2;
        public static final int NdUyfE = 3;
        public static final int NznAeg = 1;
        public static final int OGrNsR = 7;
        public static final int OZJmVm = 0;
        public static final int OZNKWv = 2;
        public static final int ObOSuX = 3;
        public static final int OhPqGz = 1;
        public static final int OlyPsL = 2;
        public static final int OqmsFp = 5;
        public static final int PJZCps = 118;
        public static final int PNxlSd = 1;
        public static final int PREics = 10;
        public static final int PapkvR = 17;
        public static final int PcpKQT = 91;
        public static final int Pfkjjb = 26;
        public static final int PjPadz = 11;
        public static final int PjVIAI = 5;
        public static final int PjjRDq = 1;
        /**
         * 126 is the largest scalar in StyleableIds and equals the last position of YOGAOO, the
         * longest array at 127 elements. Any scalar used as a position in an array must stay below
         * that array's length, or Java throws ArrayIndexOutOfBoundsException. 126 fits only
         * YOGAOO.
         */
        public static final int PkxRyA = 126;
        public static final int PuicWM = 13;
        public static final int PwfWIe = 67;
        public static final int PxBgMg = 65;
        public static final int QGMZGC = 13;
        public static final int QKoXEj = 86;
        public static final int QORDAd = 119;
        public static final int QSHHCn = 1;
        public static final int QbscVt = 2;
        public static final int QctUdJ = 4;
        public static final int QnppAh = 11;
        public static final int QpwxuL = 103;
        public static final int QxDMvo = 110;
        public static final int RBsWgU = 2;
        public static final int RGSSlU = 99;
        public static final int RHkdJz = 12;
        public static final int RMaKkv = 21;
        public static final int RPFIyM = 5;
        public static final int RRfUIS = 9;
        public static final int RUfPtJ = 88;
        public static final int RaTGTD = 0;
        public static final int Rhtmeg = 3;
        public static final int RneiQx = 1;
        public static final int RnvIJe = 87;
        public static final int RoRtGH = 0;
        public static final int RwAzce = 5;
        public static final int SGnejG = 3;
        public static final int SJwwom = 0;
        public static final int SOruMo = 4;
        public static final int SYGYKx = 1;
        public static final int SYcJbP = 10;
        public static final int SczINg = 1;
        public static final int SlHFJo = 4;
        public static final int SoHRgx = 7;
        public static final int SomDly = 21;
        public static final int SxzVkn = 18;
        public static final int SyDqVM = 6;
        public static final int TCsRPk = 3;
        public static final int TWaXCs = 0;
        public static final int TYKbYD = 6;
        public static final int TZOclU = 13;
        public static final int TZxQPq = 6;
        public static final int ThFYYJ = 0;
        public static final int TjHafc = 0;
        public static final int TjzUpi = 8;
        public static final int TkvLLg = 3;
        public static final int Tlitdv = 3;
        public static final int TnIodv = 52;
        public static final int UDRxqt = 11;
        public static final int UMLKKP = 3;
        public static final int UNHeOj = 21;
        public static final int UPVrgf = 2;
        public static final int USHmMv = 121;
        public static final int UTuDEF = 0;
        public static final int UVnwTH = 16;
        public static final int UbRGMW = 12;
        public static final int UdaulH = 1;
        public static final int UjxsrV = 1;
        public static final int UoMExz = 56;
        public static final int UzGgfd = 4;
        public static final int VARArP = 5;
        public static final int VDCiQg = 80;
        public static final int VFoWlc = 0;
        public static final int VOkaUg = 77;
        public static final int VQPBPW = 0;
        public static final int VTDGYE = 0;
        public static final int VTlxmu = 1;
        public static final int VcDKtU = 19;
        public static final int VcDguM = 4;
        public static final int VsbsHJ = 74;
        public static final int WBmDia = 4;
        public static final int WPEpzE = 1;
        public static final int WRrOUR = 1;
        public static final int WZWgBR = 3;
        public static final int WdBoWE = 22;
        public static final int WowSiw = 19;
        public static final int WqMrbw = 75;
        public static final int WuMHbB = 2;
        public static final int XKPgDt = 102;
        public static final int XRHJXI = 3;
        public static final int XRHacQ = 14;
        public static final int XVgVvs = 3;
        public static final int XnQemW = 9;
        public static final int YDQXAy = 10;
        public static final int YEmmZT = 5;
        public static final int YLweli = 15;
        public static final int YOdwrm = 95;
        public static final int YXIelV = 11;
        public static final int YsdbtK = 9;
        public static final int ZBdnwl = 100;
        public static final int ZDrfDR = 7;
        public static final int ZFAedv = 2;
        public static final int ZISLoB = 9;
        public static final int ZjDScJ = 4;
        public static final int ZumRWC = 96;
        public static final int aDvFBt = 79;
        public static final int aMucpy = 5;
        public static final int aZcdNC = 4;
        public static final int aZdESk = 22;
        public static final int acjHkZ = 13;
        public static final int ahBKwh = 62;
        public static final int aiHfKW = 51;
        public static final int amnyFa = 4;
        public static final int aoSjSx = 10;
        public static final int apYvEh = 69;
        public static final int aqhbkW = 16;
        public static final int auCLjT = 0;
        public static final int avMwTT = 11;
        public static final int awxwgc = 24;
        public static final int aznUUU = 0;
        public static final int bAmwNx = 1;
        public static final int bCjUez = 13;
        public static final int bEkzYN = 4;
        public static final int blJLBN = 0;
        public static final int bwjyOu = 5;
        public static final int cGZVTG = 64;
        public static final int cHdYjM = 19;
        public static final int cMRVhQ = 2;
        public static final int ceYnkK = 14;
        public static final int csDwrl = 0;
        public static final int czjQgR = 13;
        public static final int dJvBRg = 0;
        public static final int dKCWDU = 24;
        public static final int dNHKrQ = 0;
        public static final int dUDfOV = 109;
        public static final int davNTq = 27;
        public static final int dirXpj = 0;
        public static final int drjfSk = 4;
        public static final int dukurq = 4;
        public static final int eIjAxl = 4;
        public static final int eKBYys = 78;
        public static final int eKweAb = 6;
        public static final int eSOHKH = 27;
        public static final int eWdNAR = 112;
        public static final int eYfkOe = 81;
        public static final int ealvzx = 10;
        public static final int edeBXt = 10;
        public static final int efmlSa = 12;
        public static final int fBqehu = 108;
        public static final int fCBcSl = 12;
        public static final int fDnJMG = 9;
        public static final int fNGpWF = 22;
        public static final int fNQMtu = 92;
        public static final int fOJXjy = 15;
        public static final int faPXiO = 13;
        public static final int fdfnUa = 0;
        public static final int ffGTsi = 20;
        public static final int ftLgDD = 1;
        public static final int ftbAYk = 0;
        public static final int gFBCcM = 43;
        public static final int gJUkaG = 13;
        public static final int gJyVPg = 2;
        public static final int gTiacO = 0;
        public static final int gXYBhM = 11;
        public static final int gYjdjd = 2;
        public static final int gZTUEQ = 39;
        public static final int geBcXv = 32;
        public static final int gwehYI = 2;
        public static final int gxvvYo = 33;
        public static final int hFKQzL = 29;
        public static final int hGHbCY = 7;
        public static final int hNRxoe = 5;
        public static final int hQEJYp = 1;
        public static final int hRiCEz = 6;
        public static final int hfUlLW = 115;
        public static final int hgRPEc = 31;
        public static final int hhUrgj = 6;
        public static final int hjDYXZ = 23;
        public static final int htEMPo = 14;
        public static final int htbcks = 3;
        public static final int hygWEo = 20;
        public static final int iCDpEE = 8;
        public static final int iLywwp = 61;
        public static final int iNINhe = 8;
        public static final int iQrhnL = 89;
        public static final int iVziYI = 7;
        public static final int iWZSkd = 1;
        public static final int iWmRDi = 18;
        public static final int iXaDjp = 2;
        public static final int iehEGE = 47;
        public static final int ifqLve = 6;
        public static final int ioCVdA = 16;
        public static final int istSLo = 4;
        public static final int ivZwOZ = 6;
        public static final int jJGcJt = 38;
        public static final int jJmpPx = 122;
        public static final int jPnLAk = 1;
        public static final int jVOjsp = 2;
        public static final int jYpQEp = 1;
        public static final int jmlytf = 8;
        public static final int jnsMnB = 7;
        public static final int jpHXXv = 23;
        public static final int jreIXZ = 6;
        public static final int jtIDKw = 60;
        public static final int jvfGOw = 3;
        public static final int kCaYEj = 22;
        public static final int kDakPZ = 17;
        public static final int kYTAQG = 30;
        public static final int kZDgur = 16;
        public static final int kaWJkK = 7;
        public static final int kjBfWq = 1;
        public static final int kmbJzA = 7;
        public static final int lAjDeN = 6;
        public static final int lBSKhH = 93;
        public static final int lMBPdK = 2;
        public static final int lUMIzf = 0;
        public static final int ltYqbu = 24;
        public static final int lyjSXx = 107;
        public static final int lzESvs = 10;
        public static final int mGNETY = 17;
        public static final int mMWhtp = 15;
        public static final int mPqzyH = 14;
        public static final int mbkspK = 10;
        public static final int mkMJse = 8;
        public static final int nCYAum = 4;
        public static final int nCqnki = 2;
        public static final int nIiERt = 9;
        public static final int nJSrig = 105;
        public static final int nKPCAj = 7;
        public static final int nflblT = 25;
        public static final int nhQeex = 4;
        public static final int nlZmBw = 16;
        public static final int nrZlYW = 49;
        public static final int nsdjmx = 0;
        public static final int nsjGCA = 58;
        public static final int nvGtJR = 3;
        public static final int oYIUKG = 0;
        public static final int oiJnGj = 18;
        public static final int ojzKlr = 28;
        public static final int ooEquZ = 8;
        public static final int ooNcyL = 2;
        public static final int pGXmoA = 45;
        public static final int pkJqvG = 2;
        public static final int puejJi = 28;
        public static final int qJCzge = 4;
        public static final int qOBJhB = 0;
        public static final int qOMjJG = 4;
        public static final int qPNOEj = 94;
        public static final int qRbJrE = 2;
        public static final int qXzegq = 24;
        public static final int qdgjwb = 6;
        public static final int qguKul = 7;
        public static final int qlxcXC = 15;
        public static final int rANyXi = 6;
        public static final int rEhiny = 8;
        public static final int rFTtFU = 41;
        public static final int rFcvrx = 4;
        public static final int rGiqCC = 2;
        public static final int rWCQye = 117;
        public static final int rZuwUU = 5;
        public static final int rltZNE = 8;
        public static final int rrlmyN = 21;
        public static final int rzsxbG = 3;
        public static final int sAgNBB = 15;
        public static final int sGnLYs = 12;
        public static final int sMUFqT = 0;
        public static final int sMYcUV = 6;
        public static final int sMiERq = 5;
        public static final int sPYrOX = 0;
        public static final int sUTokO = 70;
        public static final int sVfWpR = 18;
        public static final int sWewOp = 0;
        public static final int sbZDSu = 2;
        public static final int snxTWA = 4;
        public static final int svunWY = 90;
        public static final int tFjQQs = 4;
        public static final int tFtBkG = 5;
        public static final int tOZBGO = 26;
        public static final int tSdhFm = 1;
        public static final int tZLXqZ = 0;
        public static final int tccHxt = 0;
        public static final int teHkcC = 1;
        public static final int tvbUiC = 8;
        public static final int uCuCST = 1;
        public static final int uHwXNd = 6;
        public static final int uNpAUw = 16;
        public static final int uOPNiJ = 76;
        public static final int uURocU = 123;
        public static final int uZkmXw = 12;
        public static final int ubxEUf = 5;
        public static final int ukaIzy = 7;
        public static final int unhiFk = 7;
        public static final int uqVFoU = 2;
        public static final int uscSpc = 26;
        public static final int uurmYi = 71;
        public static final int uyltfl = 14;
        public static final int vBkgqi = 5;
        public static final int vFHXYr = 1;
        public static final int vFPwWR = 0;
        public static final int vIgvYr = 1;
        public static final int vMqpBF = 5;
        public static final int vMzVee = 11;
        public static final int vQoFWu = 6;
        public static final int vUWsrz = 66;
        public static final int vWJDiK = 1;
        public static final int wEwfgw = 20;
        public static final int wIKHXE = 9;
        public static final int wIjxHz = 0;
        public static final int wNWkDu = 55;
        public static final int wOgOxI = 54;
        public static final int woHnDE = 17;
        public static final int wrefra = 3;
        public static final int wwmeQC = 28;
        public static final int xBaVXS = 3;
        public static final int xQyyar = 1;
        public static final int xVIqKl = 3;
        public static final int xqqrdG = 113;
        public static final int xrPZAX = 4;
        public static final int xtuItt = 2;
        public static final int yBZhEf = 3;
        public static final int yESuVw = 0;
        public static final int yEkDyg = 7;
        public static final int ySREta = 7;
        public static final int ydDkym = 59;
        public static final int yeLCle = 18;
        public static final int ypSUVm = 106;
        public static final int yrGged = 35;
        public static final int yuEYtw = 2;
        public static final int yxsVKo = 42;
        public static final int zAXAle = 19;
        public static final int zHhGNO = 40;
        public static final int zQSRXy = 27;
        public static final int zUaZCO = 5;
        public static final int zhRcyj = 17;
        public static final int ziyAuz = 2;
        public static final int zndgwC = 10;
        public static final int ztWirm = 1;
        public static final int zvWiEd = 116;
        public static final int zxlPpx = 3;
        /**
         * Twenty-nine elements, positions 0 to 28, and each one equals some LayoutIds field:
         * position 0 is 2130968696 (FHlPhc) and position 28 is 2130970009 (MstrrS). The numbers
         * are literals, so editing LayoutIds leaves them as they are. Unlike the scalars above,
         * arrays are not compile-time constants, so reading one first makes Java initialize
         * StyleableIds. Also, final fixes only the reference, so a write to an element is seen by
         * every reader.
         */
        public static final int[] lsMnbA = {2130968696, 2130968703, 2130968704, 2130968969, 2130968970, 2130968971,
                2130968972, 2130968973, 2130968974, 2130969016, 2130969039, 2130969040, 2130969097, 2130969215,
                2130969223, 2130969231, 2130969232, 2130969236, 2130969258, 2130969282, 2130969406, 2130969605,
                2130969657, 2130969664, 2130969665, 2130969848, 2130969852, 2130969995, 2130970009};
        /**
         * Single element, 16842931, which also opens StyleableIds.UhkHkx and StyleableIds.phdjzH.
         * Each initializer builds its own array, so these are three distinct objects even where
         * their contents overlap.
         */
        public static final int[] qohztj = {16842931};
        /**
         * Holds one number from the lower band, below 2130968580, so none of its contents matches
         * a LayoutIds field.
         */
        public static final int[] ugHWSk = {16843071};
        /**
         * Six elements. Five of them (2130968696, 2130968703, 2130969215, 2130969852 and
         * 2130970009) also occur in StyleableIds.lsMnbA. The sixth, 2130968884 at position 2, is
         * the value of LayoutIds.uqVFoU. Shared values do not make the two arrays share storage.
         */
        public static final int[] cIvwYH = {2130968696, 2130968703, 2130968884, 2130969215, 2130969852, 2130970009};
        /**
         * Two elements, 2130969124 and 2130969265, which are the values of LayoutIds.rzsxbG and
         * LayoutIds.wwmeQC, in ascending order.
         */
        public static final int[] LOyEli = {2130969124, 2130969265};
        /**
         * Eight elements: one lower-band number, 16842994, at position 0, then seven ascending
         * LayoutIds-band values, starting with 2130968776 (LayoutIds.vFHXYr) at position 1.
         */
        public static final int[] zRcAJi = {16842994, 2130968776, 2130968779, 2130969395, 2130969396, 2130969601,
                2130969779, 2130969797};
        /**
         * Same six numbers, in the same order, as StyleableIds.JFVrqR. They are separate arrays,
         * so qtrXTu == JFVrqR is false while Arrays.equals(qtrXTu, JFVrqR) is true, and an edit to
         * one leaves the other as it was.
         */
        public static final int[] qtrXTu = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        /**
         * Two lower-band numbers. The second, 16843161, is also the first element of
         * StyleableIds.PzPJVx and the only element of StyleableIds.LWdBPf.
         */
        public static final int[] zCelTB = {16842960, 16843161};
        /**
         * Four lower-band numbers and no LayoutIds value; the last three, 16843849 to 16843851,
         * are consecutive.
         */
        public static final int[] PzPJVx = {16843161, 16843849, 16843850, 16843851};
        /**
         * One lower-band number followed by three LayoutIds values: 2130969816 (ZumRWC),
         * 2130969992 (dlVABW) and 2130969993 (qOBJhB).
         */
        public static final int[] cFRIgH = {16843033, 2130969816, 2130969992, 2130969993};
        /**
         * Same shape as cFRIgH, one lower-band number and then three LayoutIds values. Here the
         * three are consecutive, 2130969985 to 2130969987 (PkxRyA, ZrIOIi and RoRtGH).
         */
        public static final int[] ibkvJE = {16843074, 2130969985, 2130969986, 2130969987};
        /**
         * Seven elements, all in the lower band, so it shares nothing with LayoutIds. Its first
         * element, 16842804, also opens StyleableIds.TEdbWp and StyleableIds.LgTFow.
         */
        public static final int[] OwGAwP = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        /**
         * Twenty-two elements: one lower-band number, then 2130968689 to 2130968693 (five
         * consecutive LayoutIds values, zRcAJi through DpomAy), then higher values. The run from
         * 2130969061 to 2130969069 skips 2130969065, the value of LayoutIds.iWmRDi, so an
         * element's position cannot be worked out from its value.
         */
        public static final int[] TEdbWp = {16842804, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693,
                2130969061, 2130969062, 2130969063, 2130969064, 2130969066, 2130969067, 2130969068, 2130969069,
                2130969101, 2130969157, 2130969193, 2130969202, 2130969309, 2130969388, 2130969896, 2130969951};
        /**
         * The longest array, with 127 elements at positions 0 to 126. Positions 0 and 1 hold
         * lower-band numbers. From position 2 it runs upward from 2130968580 (LayoutIds.lsMnbA),
         * skipping 2130968593, and ends with 2130970092 (LayoutIds.FjwCSE), the highest LayoutIds
         * value.
         */
        public static final int[] YOGAOO = {16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583,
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
         * Single element, 2130968668, the value of LayoutIds.TCsRPk. This array has nothing to do
         * with LayoutIds.ZrIOIi (2130969986): a shared name carries no link between classes.
         */
        public static final int[] ZrIOIi = {2130968668};
        /**
         * Three lower-band numbers, then two higher ones; position 3 is 2130968669, the value of
         * LayoutIds.amnyFa. Its first number, 16843173, also opens StyleableIds.LKlxNx.
         */
        public static final int[] dlVABW = {16843173, 16843551, 16844359, 2130968669, 2130969305};
        /**
         * Four elements. Positions 2 and 3 are 2130968783 and 2130968784, the values of
         * LayoutIds.qRbJrE and LayoutIds.zxlPpx.
         */
        public static final int[] epWXMh = {16843015, 2130968773, 2130968783, 2130968784};
        /**
         * Two LayoutIds values, 2130969304 (hgRPEc) and 2130969835 (MZFVLY). The array shares its
         * name with LayoutIds.MstrrS but does not hold that field's number, 2130970009.
         */
        public static final int[] MstrrS = {2130969304, 2130969835};
        /**
         * Seven elements: 16842931, then six LayoutIds values. Of these, 2130969315 to 2130969317
         * (LWUttN, yrGged and EosfKG) are consecutive, as are 2130969376 and 2130969377 (jJGcJt
         * and gZTUEQ).
         */
        public static final int[] UhkHkx = {16842931, 2130969315, 2130969316, 2130969317, 2130969366, 2130969376,
                2130969377};
        /**
         * Eight elements, all in the LayoutIds band with no lower-band entry. It opens with
         * 2130968682 and 2130968683 (LOyEli and blJLBN) and closes with 2130969962 (jJmpPx).
         */
        public static final int[] WvSflV = {2130968682, 2130968683, 2130968723, 2130968896, 2130969065, 2130969208,
                2130969807, 2130969962};
        /**
         * Seven consecutive numbers, 2130969194 to 2130969200, so here each element equals the
         * first plus its position; for example, position 4 holds 2130969194 + 4 = 2130969198.
         */
        public static final int[] uxBFFz = {2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
                2130969200};
        /**
         * Ten elements: five lower-band, then five LayoutIds-band. Among the latter, 2130969202
         * and 2130969203 are the values of LayoutIds.XRHacQ and LayoutIds.YLweli.
         */
        public static final int[] OMAZIm = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969192, 2130969201,
                2130969202, 2130969203, 2130970045};
        /**
         * Twelve elements, all in the lower band, ending with the consecutive 16844048 to 16844051
         * at positions 8 to 11.
         */
        public static final int[] UBsSbf = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two lower-band numbers; it shares 16843173 at position 0 with StyleableIds.dlVABW.
         */
        public static final int[] LKlxNx = {16843173, 16844052};
        /**
         * Nine elements: five lower-band, then 2130969040 (LayoutIds.IPFTuv), 2130969045 (ioCVdA),
         * 2130969495 (wNWkDu) and 2130969773 (RUfPtJ).
         */
        public static final int[] bkwMOH = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969040, 2130969045,
                2130969495, 2130969773};
        /**
         * Four lower-band numbers, of which 16842996 and 16842997 are adjacent.
         */
        public static final int[] phdjzH = {16842931, 16842996, 16842997, 16843137};
        /**
         * Two adjacent lower-band numbers, 16843436 and 16843437.
         */
        public static final int[] rExpRm = {16843436, 16843437};
        /**
         * Six lower-band numbers. The first five, 16842766 through 16843231, also appear in
         * StyleableIds.gWRZtN, where the element after 16843231 is 16843233, not this array's
         * 16843232.
         */
        public static final int[] fysMiJ = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * Twenty-three elements: thirteen lower-band numbers at positions 0 to 12, then ten
         * LayoutIds values from 2130968593 (UbRGMW) up to 2130970018 (kjBfWq).
         */
        public static final int[] gWRZtN = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615,
                2130968670, 2130968968, 2130969245, 2130969246, 2130969612, 2130969770, 2130970018};
        /**
         * Nine elements: seven lower-band numbers, of which 16843052 to 16843057 are consecutive,
         * then 2130969662 (LayoutIds.NLBWJa) and 2130969842 (LayoutIds.RGSSlU).
         */
        public static final int[] Cumcmr = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130969662, 2130969842};
        /**
         * Three elements. The first, 16843126, also appears in StyleableIds.TurYSq, and the last,
         * 2130969621, is the value of LayoutIds.iLywwp.
         */
        public static final int[] BSEjUF = {16843126, 16843465, 2130969621};
        /**
         * One element, 2130969826, the value of LayoutIds.Ghauvr.
         */
        public static final int[] DjgJiu = {2130969826};
        /**
         * Two LayoutIds values six apart: 2130969623 (ahBKwh) and 2130969629 (PxBgMg).
         */
        public static final int[] PIGHiG = {2130969623, 2130969629};
        /**
         * Twenty-seven elements: seven lower-band, then twenty LayoutIds-band numbers ending with
         * 2130970075, the value of LayoutIds.WvSflV. Positions 20 to 22 hold the consecutive
         * 2130969725 to 2130969727.
         */
        public static final int[] LgTFow = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
                2130968674, 2130968675, 2130968688, 2130968877, 2130968958, 2130969028, 2130969210, 2130969214,
                2130969222, 2130969247, 2130969311, 2130969670, 2130969671, 2130969725, 2130969726, 2130969727,
                2130969847, 2130969856, 2130970061, 2130970075};
        /**
         * Five elements: four lower-band, then 2130969657, the value of LayoutIds.sUTokO, which
         * also sits in StyleableIds.lsMnbA and StyleableIds.LHaEZD.
         */
        public static final int[] TurYSq = {16842930, 16843126, 16843131, 16843362, 2130969657};
        /**
         * A second array with exactly qtrXTu's contents. Nothing in the code ties the two
         * together, so keeping them equal depends on editing both.
         */
        public static final int[] JFVrqR = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] LWdBPf = {16843161};
        /**
         * Fourteen elements: three lower-band, then eleven LayoutIds values. Positions 8 to 10
         * hold the consecutive 2130969979 to 2130969981 (uURocU, DIBiPx and AKQtNm), and the array
         * ends with 2130970034 and 2130970035 (xBaVXS and eIjAxl).
         */
        public static final int[] OuPyFA = {16843044, 16843045, 16843074, 2130969778, 2130969810, 2130969858,
                2130969859, 2130969861, 2130969979, 2130969980, 2130969981, 2130970024, 2130970034, 2130970035};
        /**
         * Sixteen elements: twelve lower-band, then 2130969193, 2130969202, 2130969896 and
         * 2130969951, all four of which StyleableIds.TEdbWp also holds.
         */
        public static final int[] iYUebN = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                16843106, 16843107, 16843108, 16843692, 16844165, 2130969193, 2130969202, 2130969896, 2130969951};
        /**
         * Thirty elements: two lower-band, then twenty-eight LayoutIds-band numbers. Positions 5
         * to 10 hold the consecutive 2130968969 to 2130968974, and the tail from 2130969999 to
         * 2130970007 leaves out 2130970005.
         */
        public static final int[] LHaEZD = {16842927, 16843072, 2130968774, 2130968885, 2130968886, 2130968969,
                2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130969406, 2130969408, 2130969482,
                2130969496, 2130969602, 2130969603, 2130969657, 2130969848, 2130969850, 2130969851, 2130969995,
                2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970006, 2130970007};
        /**
         * Five elements. Position 0 holds 16842752, the smallest number in any array here; after
         * one more lower-band number come the values of LayoutIds.DQOOHw, cGZVTG and USHmMv.
         */
        public static final int[] ukeMaJ = {16842752, 16842970, 2130969625, 2130969628, 2130969961};
        /**
         * Three elements: 16842964, then 2130968705 and 2130968706, the values of LayoutIds.unhiFk
         * and LayoutIds.qtrXTu.
         */
        public static final int[] wLSJxs = {16842964, 2130968705, 2130968706};
        /**
         * Three lower-band numbers, the last two adjacent (16842994 and 16842995). The first,
         * 16842960, also appears in StyleableIds.zCelTB, fysMiJ and gWRZtN.
         */
        public static final int[] FIsZYE = {16842960, 16842994, 16842995};

        /**
         * Plays no part in filling the arrays above, which Java builds when it initializes
         * StyleableIds, not when an object is made.
         */
        private StyleableIds() {}
    }
}
