/*
 * Holds a set of named int constants under the nested CodeConstants holder, which other code reads
 * as ResourceIds.CodeConstants followed by a field name; nothing here runs logic or keeps mutable
 * state. Fields given a literal value are compile-time constants, which javac copies into every
 * class that reads them, so a changed value reaches those classes only after they are recompiled.
 * Fields declared without an initializer are blank finals, not constant variables, and are read
 * from this class at run time. Values are not unique across fields, and many names form runs that
 * rise by one as their leading letter advances.
 */
package app.core;

/**
 * Declares no fields or methods of its own and, being final, cannot be extended, so every value
 * reached through it comes from the nested CodeConstants class.
 */
public final class ResourceIds {

    /**
     * Static nested, so its fields are reached as ResourceIds.CodeConstants.name without any
     * ResourceIds instance; all of its fields are static, so a CodeConstants object would hold no
     * state of its own.
     */
    public static final class CodeConstants {
        /**
         * Declarations follow the character order of the names, uppercase before lowercase, not
         * the order of the values, so members of one numeric run sit far apart: We=5, Xe=6, Ye=7,
         * Ze=8 rise by one but are spread down the file, and a run has to be checked by name, not
         * by position.
         */
        public static final int WdBoWE = 22;
        public static final int We = 5;
        /**
         * Wf is written without an initializer, as are many fields below; such a blank final is
         * not a constant variable, so javac does not inline it into callers, each read goes
         * through this class at run time, and it cannot be a case label or part of another
         * constant expression.
         */
        public static final int Wf;
        /**
         * Wg=1 and Zg=1 are equal while Yg=0 comes between them, so the g names do not rise by
         * one, and a comparison by value cannot tell Wg from Zg.
         */
        public static final int Wg = 1;
        /**
         * Wh=10 and Xh=11 are consecutive, but they do not lead into the lowercase h names, which
         * restart lower at ah=2; as a result Xh and jh both hold 11.
         */
        public static final int Wh = 10;
        public static final int Wi;
        public static final int Wj;
        public static final int Wk;
        public static final int Wm;
        /**
         * Wn, Xn, Yn, Zn give 26, 27, 28, 29; the lowercase pair fn=60 and gn=61 step by one as
         * well but start from a different base and do not continue this run.
         */
        public static final int Wn = 26;
        /**
         * Wo=0, Xo=1, Yo=2 form one run; lo through so restart at 0 and reach so=7, so Wo and lo,
         * Xo and mo, Yo and no are equal pairs.
         */
        public static final int Wo = 0;
        public static final int WowSiw = 19;
        /**
         * WqMrbw=54 carries the same value as c4=54 and s=54; the six-letter names follow no
         * visible run, so each value has to be read from its own line.
         */
        public static final int WqMrbw = 54;
        public static final int WuMHbB;
        public static final int WvSflV;
        /**
         * X=85, Y=86, Z=87 lead straight into a0=88, b0=89 and on to t0=107, one step per letter;
         * the uppercase names with no digit thus belong with the lowercase names ending in 0.
         */
        public static final int X = 85;
        /**
         * The same shift of one suffix holds here: X0=12, Y0=13, Z0=14 continue into a1=15 and up
         * to t1=34, not into a0.
         */
        public static final int X0 = 12;
        /**
         * X1=64, Y1=65, Z1=66 lead into a2=67 and up to t2=86; t2 then equals Y=86 and lyjSXx=86,
         * one of many values shared across runs.
         */
        public static final int X1 = 64;
        /**
         * X2=0 and Y2=1 do not lead into a3: that run restarts at a3=0, b3=1 and ends at t3=19, so
         * X2 equals a3 and Y2 equals b3.
         */
        public static final int X2 = 0;
        /**
         * X3=49, Y3=50, Z3=51 continue into a4=52 and rise one per letter to t4=71.
         */
        public static final int X3 = 49;
        /**
         * X4=101, Y4=102, Z4=103 continue into a5=104 and rise to r5=121; X4 shares 101 with n0
         * and jJmpPx.
         */
        public static final int X4 = 101;
        /**
         * X5=7 joins no run: Z5 is 0, c6 is 1, and nearby names such as b6, d6 and e6 are blank
         * finals, so no sequence can be read across this suffix.
         */
        public static final int X5 = 7;
        /**
         * X6=5, Y6=6, Z6=7 lead into a7=8 and b7=9; later names ending in 7 restart at 0 three
         * times (h7=0, l7=0, o7=0, ending at t7=5), so a value in this family does not identify
         * one name.
         */
        public static final int X6 = 5;
        public static final int X7;
        /**
         * X8=6, Y8=7, Z8=8 lead into a9=9, b9=10, c9=11; a fresh run starts at e9=0 and climbs to
         * t9=15, so for example Z8 and m9 both hold 8.
         */
        public static final int X8 = 6;
        /**
         * X9=9, Y9=10, Z9=11 continue into aa=12 and on to ta=31: 23 names at one step each, with
         * every letter from a to t present.
         */
        public static final int X9 = 9;
        /**
         * XKPgDt=81 equals o2=81; a six-letter name's value can coincide with a member of a run
         * without sharing its letters.
         */
        public static final int XKPgDt = 81;
        public static final int XRHJXI = 112;
        public static final int XRHacQ = 16;
        public static final int XVgVvs;
        /**
         * Xa=61, Ya=62, Za=63 continue into ab=64 and up to lb=75; the b names then restart at
         * nb=0 and end at tb=6.
         */
        public static final int Xa = 61;
        public static final int Xb;
        public static final int Xc;
        public static final int Xd;
        /**
         * Xe=6 belongs to the run We through Ze; the lowercase ne=1 through re=5 form a separate
         * run, so re and We both hold 5.
         */
        public static final int Xe = 6;
        public static final int Xf;
        public static final int Xh = 11;
        public static final int Xi;
        public static final int Xl;
        public static final int Xm;
        public static final int Xn = 27;
        /**
         * XnQemW=11 holds the same value as Xh, Z9, c9, jh, l3 and m8; Java rejects a switch with
         * two case labels of equal constant value, so at most one of these can label a case in any
         * one switch.
         */
        public static final int XnQemW = 11;
        public static final int Xo = 1;
        public static final int Y = 86;
        public static final int Y0 = 13;
        public static final int Y1 = 65;
        public static final int Y2 = 1;
        public static final int Y3 = 50;
        public static final int Y4 = 102;
        public static final int Y6 = 6;
        public static final int Y7;
        public static final int Y8 = 7;
        public static final int Y9 = 10;
        public static final int YDQXAy = 2;
        public static final int YEmmZT = 22;
        public static final int YLweli = 17;
        public static final int YOGAOO = 1;
        public static final int YOdwrm = 74;
        public static final int YXIelV;
        public static final int Ya = 62;
        public static final int Yb;
        public static final int Ye = 7;
        public static final int Yf;
        public static final int Yg = 0;
        public static final int Yi;
        /**
         * Yj=0 and Zj=1 start from 0 while kj=7 and lj=8 count from another base, so the j names
         * hold no single sequence.
         */
        public static final int Yj = 0;
        public static final int Yk;
        public static final int Yl;
        public static final int Ym;
        public static final int Yn = 28;
        public static final int Yo = 2;
        public static final int YsdbtK;
        public static final int Z = 87;
        public static final int Z0 = 14;
        public static final int Z1 = 66;
        public static final int Z3 = 51;
        public static final int Z4 = 103;
        public static final int Z5 = 0;
        public static final int Z6 = 7;
        public static final int Z7 = 6;
        public static final int Z8 = 8;
        public static final int Z9 = 11;
        public static final int ZBdnwl = 79;
        public static final int ZFAedv = 1;
        public static final int ZISLoB = 9;
        public static final int Za = 63;
        public static final int Zb;
        public static final int Zc;
        public static final int Zd;
        public static final int Ze = 8;
        public static final int Zf;
        public static final int Zg = 1;
        public static final int Zh;
        public static final int Zi;
        public static final int Zj = 1;
        public static final int ZjDScJ;
        public static final int Zk;
        public static final int Zl;
        public static final int Zm;
        public static final int Zn = 29;
        public static final int ZrIOIi = 106;
        public static final int ZumRWC = 75;
        /**
         * a=36 through t=55 rise by one per letter; X, Y and Z, the other one-letter names, do not
         * precede a here but continue into a0.
         */
        public static final int a = 36;
        public static final int a0 = 88;
        public static final int a1 = 15;
        public static final int a2 = 67;
        public static final int a3 = 0;
        public static final int a4 = 52;
        public static final int a5 = 104;
        public static final int a7 = 8;
        public static final int a9 = 9;
        public static final int aDvFBt = 58;
        public static final int aMucpy = 4;
        public static final int aZcdNC = 3;
        public static final int aZdESk = 9;
        public static final int aa = 12;
        public static final int ab = 64;
        public static final int acFfWb = 30;
        public static final int acjHkZ = 0;
        public static final int ad;
        public static final int ae;
        public static final int ag;
        /**
         * ah=2 starts the lowercase h run, which climbs one per letter to qh=18 (ah=2, bh=3, ch=4,
         * and so on).
         */
        public static final int ah = 2;
        public static final int ahBKwh = 41;
        public static final int aiHfKW = 30;
        public static final int aj;
        public static final int ak = 2;
        public static final int al;
        public static final int am;
        public static final int amnyFa = 3;
        public static final int an;
        public static final int aoSjSx;
        /**
         * ap and cp are both 0, and dp=1, ep=2 follow from cp, so the p names count up from cp
         * rather than from ap.
         */
        public static final int ap = 0;
        public static final int apYvEh = 48;
        public static final int aqhbkW = 16;
        public static final int auCLjT;
        public static final int avMwTT;
        public static final int awxwgc = 3;
        public static final int aznUUU = 0;
        public static final int b = 37;
        public static final int b0 = 89;
        public static final int b1 = 16;
        public static final int b2 = 68;
        public static final int b3 = 1;
        public static final int b4 = 53;
        public static final int b5 = 105;
        public static final int b6;
        public static final int b7 = 9;
        /**
         * b8=0 starts a run that reaches t8=18; Z7=6 just before it is not linked to it, and
         * values repeat across families, for example b8 and e9 both hold 0.
         */
        public static final int b8 = 0;
        public static final int b9 = 10;
        public static final int bAmwNx = 0;
        public static final int bCjUez;
        public static final int bEkzYN;
        public static final int ba = 13;
        public static final int bb = 65;
        public static final int bc;
        public static final int bd;
        public static final int be;
        /**
         * bf=0 through gf=5 form one run, and jf=1 through rf=9 restart at 1, so cf and jf share 1
         * while gf and nf share 5.
         */
        public static final int bf = 0;
        public static final int bg;
        public static final int bh = 3;
        public static final int bi;
        public static final int bj;
        public static final int bkwMOH;
        public static final int bm;
        public static final int bn;
        public static final int bo;
        public static final int bvjYEF = 32;
        public static final int bwjyOu;
        public static final int c = 38;
        public static final int c0 = 90;
        public static final int c1 = 17;
        public static final int c2 = 69;
        public static final int c3 = 2;
        public static final int c4 = 54;
        public static final int c5 = 106;
        /**
         * c6=1 and c8=1 are equal although their suffixes differ; equal values across unlike names
         * are common here, so a value alone cannot be traced back to one field.
         */
        public static final int c6 = 1;
        public static final int c8 = 1;
        public static final int c9 = 11;
        public static final int cFRIgH = 3;
        public static final int cGZVTG = 43;
        public static final int cHdYjM = 4;
        public static final int cMRVhQ;
        public static final int ca = 14;
        public static final int cb = 66;
        public static final int cc;
        public static final int cd;
        public static final int ceYnkK = 1;
        public static final int cf = 1;
        public static final int cg;
        public static final int ch = 4;
        public static final int ck;
        public static final int cl;
        public static final int cm;
        public static final int cn;
        public static final int co;
        public static final int cp = 0;
        public static final int csDwrl;
        public static final int czjQgR = 15;
        public static final int d = 39;
        public static final int d0 = 91;
        public static final int d1 = 18;
        public static final int d2 = 70;
        public static final int d3 = 3;
        public static final int d4 = 55;
        public static final int d5 = 107;
        public static final int d6;
        public static final int d7;
        public static final int d8 = 2;
        public static final int dJvBRg;
        public static final int dKCWDU = 9;
        public static final int dNHKrQ;
        public static final int dUDfOV = 88;
        public static final int da = 15;
        public static final int davNTq = 12;
        public static final int db = 67;
        public static final int dc;
        public static final int dd;
        public static final int de;
        public static final int df = 2;
        public static final int dg;
        public static final int dh = 5;
        public static final int di;
        public static final int dj;
        public static final int dk;
        public static final int dl;
        public static final int dlVABW = 108;
        public static final int dm;
        public static final int dn;
        public static final int dp = 1;
        public static final int drjfSk;
        public static final int dukurq = 0;
        public static final int e = 40;
        public static final int e0 = 92;
        public static final int e1 = 19;
        public static final int e2 = 71;
        public static final int e3 = 4;
        public static final int e4 = 56;
        public static final int e5 = 108;
        public static final int e6;
        public static final int e7;
        public static final int e8 = 3;
        public static final int e9 = 0;
        public static final int eKBYys = 57;
        public static final int eKweAb;
        public static final int eSOHKH = 6;
        public static final int eWdNAR = 91;
        public static final int eYfkOe = 60;
        public static final int ea = 16;
        public static final int ealvzx = 10;
        public static final int eb = 68;
        public static final int ec;
        public static final int ed;
        public static final int edeBXt = 12;
        public static final int ee;
        public static final int ef = 3;
        public static final int efmlSa;
        public static final int eh = 6;
        public static final int ei;
        public static final int ej;
        public static final int ek;
        public static final int el;
        public static final int em;
        public static final int en;
        public static final int eo;
        public static final int ep = 2;
        public static final int epWXMh = 114;
        /**
         * Inside an unbroken run the value is the run's a value plus the letter's offset: f is
         * five letters after a, so f=36+5=41 and f0=88+5=93; the runs start at different bases
         * (f1=20, f2=72, f3=5), so no single offset converts one family into another.
         */
        public static final int f = 41;
        public static final int f0 = 93;
        public static final int f1 = 20;
        public static final int f2 = 72;
        public static final int f3 = 5;
        public static final int f4 = 57;
        public static final int f5 = 109;
        public static final int f6;
        public static final int f7;
        public static final int f8 = 4;
        public static final int f9 = 1;
        public static final int fBqehu = 87;
        public static final int fCBcSl = 2;
        public static final int fNGpWF;
        public static final int fNQMtu = 71;
        public static final int fOJXjy = 2;
        public static final int fa = 17;
        public static final int faPXiO = 0;
        public static final int fb = 69;
        public static final int fc;
        public static final int fd;
        public static final int fdfnUa;
        public static final int ff = 4;
        public static final int fg;
        public static final int fh = 7;
        public static final int fi;
        public static final int fj;
        public static final int fk;
        public static final int fl;
        public static final int fm;
        public static final int fn = 60;
        public static final int fo;
        public static final int ftLgDD;
        public static final int ftbAYk;
        public static final int fysMiJ;
        public static final int g = 42;
        public static final int g0 = 94;
        public static final int g1 = 21;
        public static final int g2 = 73;
        public static final int g3 = 6;
        public static final int g4 = 58;
        public static final int g5 = 110;
        public static final int g6;
        public static final int g8 = 5;
        public static final int g9 = 2;
        public static final int gFBCcM = 22;
        public static final int gJUkaG = 3;
        public static final int gJyVPg;
        public static final int gWRZtN;
        public static final int gXYBhM;
        public static final int gYjdjd;
        public static final int gZTUEQ = 18;
        public static final int ga = 18;
        public static final int gb = 70;
        public static final int gc;
        public static final int gd;
        public static final int ge;
        public static final int geBcXv = 11;
        public static final int gf = 5;
        public static final int gg;
        public static final int gh = 8;
        public static final int gi;
        public static final int gj;
        public static final int gk;
        public static final int gl;
        public static final int gm;
        public static final int gn = 61;
        public static final int go;
        public static final int gwehYI;
        public static final int gxvvYo = 12;
        public static final int h = 43;
        public static final int h0 = 95;
        public static final int h1 = 22;
        public static final int h2 = 74;
        public static final int h3 = 7;
        public static final int h4 = 59;
        public static final int h5 = 111;
        public static final int h6;
        public static final int h7 = 0;
        public static final int h8 = 6;
        public static final int h9 = 3;
        public static final int hFKQzL = 14;
        public static final int hGHbCY;
        public static final int hNRxoe = 7;
        public static final int hQEJYp;
        public static final int hRiCEz;
        public static final int ha = 19;
        public static final int hb = 71;
        public static final int hc;
        /**
         * hd=8, id=9, jd=10 step by one; sd=5 shares the d ending but is not part of that run.
         */
        public static final int hd = 8;
        public static final int he;
        public static final int hfUcYh = 31;
        public static final int hfUlLW = 94;
        public static final int hg;
        public static final int hgRPEc = 10;
        public static final int hh = 9;
        public static final int hhUrgj;
        public static final int hi;
        public static final int hj;
        public static final int hjDYXZ = 8;
        public static final int hk;
        public static final int hl;
        public static final int hm;
        public static final int hn;
        public static final int ho;
        public static final int htEMPo;
        public static final int htbcks = 3;
        public static final int hygWEo = 5;
        public static final int i = 44;
        public static final int i0 = 96;
        public static final int i1 = 23;
        public static final int i2 = 75;
        public static final int i3 = 8;
        public static final int i4 = 60;
        public static final int i5 = 112;
        public static final int i7 = 1;
        public static final int i8 = 7;
        public static final int i9 = 4;
        public static final int iCDpEE;
        public static final int iLywwp = 40;
        public static final int iNINhe = 4;
        public static final int iQrhnL = 68;
        public static final int iVziYI = 3;
        public static final int iWZSkd;
        public static final int iWmRDi = 5;
        public static final int iXaDjp;
        public static final int iYUebN;
        public static final int ia = 20;
        public static final int ib = 72;
        public static final int ibkvJE;
        public static final int ic;
        public static final int id = 9;
        public static final int ie;
        public static final int iehEGE = 26;
        public static final int if__2 = 0;
        public static final int ifqLve;
        public static final int ig;
        public static final int ih = 10;
        public static final int ii;
        public static final int ij;
        public static final int ik;
        public static final int il;
        public static final int im;
        public static final int in;
        public static final int io;
        public static final int ioCVdA = 3;
        public static final int istSLo;
        public static final int ivZwOZ;
        public static final int j = 45;
        public static final int j0 = 97;
        public static final int j1 = 24;
        public static final int j2 = 76;
        public static final int j3 = 9;
        public static final int j4 = 61;
        public static final int j5 = 113;
        public static final int j6;
        public static final int j7 = 2;
        public static final int j8 = 8;
        public static final int j9 = 5;
        public static final int jJGcJt = 17;
        public static final int jJmpPx = 101;
        public static final int jPnLAk;
        public static final int jVOjsp;
        public static final int jYpQEp = 17;
        public static final int ja = 21;
        public static final int jb = 73;
        public static final int jc;
        public static final int jd = 10;
        public static final int je;
        public static final int jf = 1;
        public static final int jg;
        public static final int jh = 11;
        public static final int ji;
        public static final int jj;
        public static final int jk;
        public static final int jl;
        public static final int jm;
        public static final int jmlytf;
        public static final int jn;
        public static final int jnsMnB = 7;
        public static final int jo;
        public static final int jpHXXv = 2;
        public static final int jreIXZ = 5;
        public static final int jtIDKw = 39;
        public static final int jvfGOw = 118;
        public static final int k = 46;
        public static final int k0 = 98;
        public static final int k1 = 25;
        public static final int k2 = 77;
        public static final int k3 = 10;
        public static final int k4 = 62;
        public static final int k5 = 114;
        public static final int k6;
        public static final int k8 = 9;
        public static final int k9 = 6;
        public static final int kCaYEj = 1;
        public static final int kDakPZ = 2;
        public static final int kYTAQG = 9;
        public static final int kZDgur;
        public static final int ka = 22;
        public static final int kaWJkK = 9;
        public static final int kb = 74;
        public static final int kc;
        public static final int kd;
        public static final int ke;
        public static final int kf = 2;
        public static final int kh = 12;
        public static final int ki;
        public static final int kj = 7;
        public static final int kjBfWq = 124;
        public static final int kk;
        public static final int kl;
        public static final int km;
        public static final int kmbJzA;
        public static final int kn;
        public static final int l = 47;
        public static final int l0 = 99;
        public static final int l1 = 26;
        public static final int l2 = 78;
        public static final int l3 = 11;
        public static final int l4 = 63;
        public static final int l5 = 115;
        public static final int l7 = 0;
        public static final int l8 = 10;
        public static final int l9 = 7;
        public static final int lAjDeN;
        public static final int lBSKhH = 72;
        public static final int lMBPdK = 2;
        public static final int la = 23;
        public static final int lb = 75;
        public static final int lc;
        public static final int ld;
        public static final int lf = 3;
        public static final int lg;
        public static final int lh = 13;
        public static final int li;
        public static final int lj = 8;
        public static final int lk;
        public static final int ll;
        public static final int lm;
        public static final int ln;
        public static final int lo = 0;
        /**
         * ltYqbu=24 equals j1, ma, nCqnki and pGXmoA, so five fields here compare equal to 24.
         */
        public static final int ltYqbu = 24;
        public static final int lyjSXx = 86;
        public static final int lzESvs;
        public static final int m = 48;
        public static final int m0 = 100;
        public static final int m1 = 27;
        public static final int m2 = 79;
        public static final int m3 = 12;
        public static final int m4 = 64;
        public static final int m5 = 116;
        public static final int m6;
        public static final int m7 = 1;
        public static final int m8 = 11;
        public static final int m9 = 8;
        public static final int mGNETY = 19;
        public static final int mMWhtp = 15;
        public static final int mPqzyH;
        public static final int ma = 24;
        public static final int mbkspK;
        public static final int mc;
        public static final int me = 0;
        public static final int mf = 4;
        public static final int mg;
        public static final int mh = 14;
        public static final int mi;
        public static final int mj;
        public static final int mkMJse;
        public static final int ml;
        public static final int mm;
        public static final int mn;
        public static final int mo = 1;
        public static final int n = 49;
        public static final int n0 = 101;
        public static final int n1 = 28;
        public static final int n2 = 80;
        public static final int n3 = 13;
        public static final int n4 = 65;
        public static final int n5 = 117;
        public static final int n6;
        public static final int n8 = 12;
        public static final int n9 = 9;
        public static final int nCYAum;
        public static final int nCqnki = 24;
        public static final int nIiERt;
        public static final int nJSrig = 84;
        public static final int na = 25;
        public static final int nb = 0;
        public static final int nc;
        public static final int nd;
        public static final int ne = 1;
        public static final int nf = 5;
        public static final int nflblT = 4;
        public static final int ng;
        public static final int nh = 15;
        public static final int nhQeex;
        public static final int ni;
        public static final int nj;
        /**
         * nk=0, ok=1, pk=2, qk=3, rk=4 form one run; ak=2 stands apart from it with the same value
         * as pk.
         */
        public static final int nk = 0;
        public static final int nl;
        public static final int nlZmBw = 18;
        public static final int nm;
        public static final int nn;
        public static final int no = 2;
        public static final int nrZlYW = 28;
        public static final int nsdjmx;
        public static final int nsjGCA = 37;
        public static final int nvGtJR;
        public static final int o = 50;
        public static final int o0 = 102;
        public static final int o1 = 29;
        public static final int o2 = 81;
        public static final int o3 = 14;
        public static final int o4 = 66;
        public static final int o5 = 118;
        public static final int o6;
        public static final int o7 = 0;
        public static final int o8 = 13;
        public static final int o9 = 10;
        public static final int oYIUKG;
        public static final int oa = 26;
        public static final int ob = 1;
        public static final int oc;
        public static final int od;
        public static final int oe = 2;
        public static final int of = 6;
        public static final int og;
        public static final int oh = 16;
        public static final int oi;
        public static final int oiJnGj = 5;
        public static final int ojzKlr = 13;
        public static final int ok = 1;
        public static final int ol;
        public static final int om;
        public static final int on;
        public static final int oo = 3;
        public static final int ooEquZ;
        public static final int ooNcyL;
        public static final int p = 51;
        public static final int p0 = 103;
        public static final int p1 = 30;
        public static final int p2 = 82;
        public static final int p3 = 15;
        public static final int p4 = 67;
        public static final int p5 = 119;
        public static final int p6;
        public static final int p7 = 1;
        public static final int p8 = 14;
        public static final int p9 = 11;
        public static final int pGXmoA = 24;
        public static final int pa = 27;
        public static final int pb = 2;
        public static final int pc;
        public static final int pd;
        public static final int pe = 3;
        public static final int pf = 7;
        public static final int pg;
        public static final int ph = 17;
        public static final int phdjzH;
        public static final int pj = 0;
        public static final int pk = 2;
        public static final int pkJqvG = 1;
        public static final int pl;
        public static final int pm;
        public static final int pn;
        public static final int po = 4;
        public static final int puejJi = 28;
        public static final int q = 52;
        public static final int q0 = 104;
        public static final int q1 = 31;
        public static final int q2 = 83;
        public static final int q3 = 16;
        public static final int q4 = 68;
        public static final int q5 = 120;
        public static final int q6;
        public static final int q7 = 2;
        public static final int q8 = 15;
        public static final int q9 = 12;
        /**
         * qJCzge=113 equals j5=113, and qOBJhB=109 equals f5; six-letter names reuse values inside
         * the 101 to 121 range of the X4 run.
         */
        public static final int qJCzge = 113;
        public static final int qOBJhB = 109;
        public static final int qOMjJG = 1;
        public static final int qPNOEj = 73;
        public static final int qRbJrE = 1;
        public static final int qXzegq;
        public static final int qa = 28;
        public static final int qb = 3;
        public static final int qc;
        public static final int qd;
        public static final int qdgjwb;
        public static final int qe = 4;
        public static final int qf = 8;
        public static final int qg;
        public static final int qh = 18;
        public static final int qi;
        public static final int qj = 1;
        public static final int qk = 3;
        public static final int ql;
        public static final int qlxcXC;
        public static final int qm;
        public static final int qn;
        public static final int qo = 5;
        public static final int qtrXTu = 7;
        public static final int r = 53;
        public static final int r0 = 105;
        public static final int r1 = 32;
        public static final int r2 = 84;
        public static final int r3 = 17;
        public static final int r4 = 69;
        public static final int r5 = 121;
        public static final int r6;
        public static final int r7 = 3;
        public static final int r8 = 16;
        public static final int r9 = 13;
        public static final int rANyXi;
        public static final int rEhiny;
        public static final int rExpRm;
        public static final int rFTtFU = 20;
        public static final int rFcvrx;
        public static final int rGiqCC = 4;
        public static final int rWCQye = 96;
        public static final int rZuwUU = 1;
        public static final int ra = 29;
        public static final int rb = 4;
        public static final int rc;
        public static final int rd;
        public static final int re = 5;
        public static final int rf = 9;
        public static final int rg;
        /**
         * ri=1 and si=2 rise by one and start near zero, as the nk and ne runs do, not from the
         * base of a longer run.
         */
        public static final int ri = 1;
        public static final int rj;
        public static final int rk = 4;
        public static final int rl;
        public static final int rltZNE = 10;
        public static final int rm;
        public static final int ro = 6;
        public static final int rrlmyN;
        public static final int rzsxbG = 5;
        public static final int s = 54;
        public static final int s0 = 106;
        public static final int s1 = 33;
        public static final int s2 = 85;
        public static final int s3 = 18;
        public static final int s4 = 70;
        public static final int s6;
        public static final int s7 = 4;
        public static final int s8 = 17;
        public static final int s9 = 14;
        public static final int sAgNBB = 0;
        public static final int sMUFqT;
        public static final int sMYcUV;
        public static final int sMiERq;
        public static final int sUTokO = 49;
        public static final int sVfWpR = 18;
        public static final int sWewOp;
        public static final int sa = 30;
        public static final int sb = 5;
        public static final int sbZDSu;
        /**
         * sc=17 and sd=5 share the leading s but fall in no visible run with their neighbours, so
         * each must be checked by its own value.
         */
        public static final int sc = 17;
        public static final int sd = 5;
        public static final int sg;
        public static final int sh = 0;
        public static final int si = 2;
        public static final int sj;
        public static final int sl;
        public static final int sm;
        public static final int sn;
        public static final int snxTWA;
        public static final int so = 7;
        public static final int svunWY = 69;
        public static final int t = 55;
        public static final int t0 = 107;
        public static final int t1 = 34;
        public static final int t2 = 86;
        public static final int t3 = 19;
        public static final int t4 = 71;
        /**
         * t5 is 0, so the X4 run that climbs to r5=121 does not reach t5; t5 shares 0 with many
         * names, among them X2, a3, b8 and e9.
         */
        public static final int t5 = 0;
        public static final int t6;
        public static final int t7 = 5;
        public static final int t8 = 18;
        public static final int t9 = 15;
        public static final int tFjQQs;
        public static final int tFtBkG;
        public static final int tOZBGO = 5;
        public static final int tSdhFm;
        public static final int ta = 31;
        /**
         * tb=6 ends the run begun at nb=0: seven letters from n to t, holding 0 to 6.
         */
        public static final int tb = 6;
    }
}
