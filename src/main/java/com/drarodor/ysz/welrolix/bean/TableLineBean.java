/*
 * Holds one row of text cells in separately named fields, each reached only through its own getter
 * and setter, with no checks or conversion. Because the cells are fields rather than an array,
 * code that fills a row by column position has to pick each setter by name, and adding a column
 * means adding a field together with its getter and setter.
 */
package com.drarodor.ysz.welrolix.bean;

/**
 * 用于存储表格内容的bean，各列分别用line1到line101存储
 */
public class TableLineBean {
    /**
     * Numbering starts at 1 with no line0 field, so column n is stored in the field line followed
     * by n. Every field starts as null, so a cell that is never set reads back as null, not as an
     * empty string.
     */
    private String line1;
    private String line2;
    private String line3;
    private String line4;
    private String line5;
    private String line6;
    private String line7;
    private String line8;
    private String line9;
    private String line10;
    private String line11;
    private String line12;
    private String line13;
    private String line14;
    private String line15;
    private String line16;
    private String line17;
    private String line18;
    private String line19;
    private String line20;
    private String line21;
    private String line22;
    private String line23;
    private String line24;
    private String line25;
    private String line26;
    private String line27;
    private String line28;
    private String line29;
    private String line30;
    private String line31;
    private String line32;
    private String line33;
    private String line34;
    private String line35;
    private String line36;
    private String line37;
    private String line38;
    private String line39;
    private String line40;
    private String line41;
    private String line42;
    private String line43;
    private String line44;
    private String line45;
    private String line46;
    private String line47;
    private String line48;
    private String line49;
    private String line50;
    private String line51;
    private String line52;
    private String line53;
    private String line54;
    private String line55;
    private String line56;
    private String line57;
    private String line58;
    private String line59;
    private String line60;
    private String line61;
    private String line62;
    private String line63;
    private String line64;
    private String line65;
    private String line66;
    private String line67;
    private String line68;
    private String line69;
    private String line70;
    private String line71;
    private String line72;
    private String line73;
    private String line74;
    private String line75;
    private String line76;
    private String line77;
    private String line78;
    private String line79;
    private String line80;
    private String line81;
    private String line82;
    private String line83;
    private String line84;
    private String line85;
    private String line86;
    private String line87;
    private String line88;
    private String line89;
    private String line90;
    private String line91;
    private String line92;
    private String line93;
    private String line94;
    private String line95;
    private String line96;
    private String line97;
    private String line98;
    private String line99;
    private String line100;
    /**
     * This is the highest-numbered field, so a row cannot hold more cells than this unless new
     * fields are added.
     */
    private String line101;

    /**
     * Each getter returns the stored reference as it is, with no formatting on read, unlike the
     * totals in InoutBean.
     */
    public String getLine1() {
        return line1;
    }

    /**
     * Each setter accepts any value, null included, and replaces whatever the cell held before; no
     * other cell is affected.
     */
    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getLine3() {
        return line3;
    }

    public void setLine3(String line3) {
        this.line3 = line3;
    }

    public String getLine4() {
        return line4;
    }

    public void setLine4(String line4) {
        this.line4 = line4;
    }

    public String getLine5() {
        return line5;
    }

    public void setLine5(String line5) {
        this.line5 = line5;
    }

    public String getLine6() {
        return line6;
    }

    public void setLine6(String line6) {
        this.line6 = line6;
    }

    public String getLine7() {
        return line7;
    }

    public void setLine7(String line7) {
        this.line7 = line7;
    }

    public String getLine8() {
        return line8;
    }

    public void setLine8(String line8) {
        this.line8 = line8;
    }

    public String getLine9() {
        return line9;
    }

    public void setLine9(String line9) {
        this.line9 = line9;
    }

    public String getLine10() {
        return line10;
    }

    public void setLine10(String line10) {
        this.line10 = line10;
    }

    public String getLine11() {
        return line11;
    }

    public void setLine11(String line11) {
        this.line11 = line11;
    }

    public String getLine12() {
        return line12;
    }

    public void setLine12(String line12) {
        this.line12 = line12;
    }

    public String getLine13() {
        return line13;
    }

    public void setLine13(String line13) {
        this.line13 = line13;
    }

    public String getLine14() {
        return line14;
    }

    public void setLine14(String line14) {
        this.line14 = line14;
    }

    public String getLine15() {
        return line15;
    }

    public void setLine15(String line15) {
        this.line15 = line15;
    }

    public String getLine16() {
        return line16;
    }

    public void setLine16(String line16) {
        this.line16 = line16;
    }

    public String getLine17() {
        return line17;
    }

    public void setLine17(String line17) {
        this.line17 = line17;
    }

    public String getLine18() {
        return line18;
    }

    public void setLine18(String line18) {
        this.line18 = line18;
    }

    public String getLine19() {
        return line19;
    }

    public void setLine19(String line19) {
        this.line19 = line19;
    }

    public String getLine20() {
        return line20;
    }

    public void setLine20(String line20) {
        this.line20 = line20;
    }

    public String getLine21() {
        return line21;
    }

    public void setLine21(String line21) {
        this.line21 = line21;
    }

    public String getLine22() {
        return line22;
    }

    public void setLine22(String line22) {
        this.line22 = line22;
    }

    public String getLine23() {
        return line23;
    }

    public void setLine23(String line23) {
        this.line23 = line23;
    }

    public String getLine24() {
        return line24;
    }

    public void setLine24(String line24) {
        this.line24 = line24;
    }

    public String getLine25() {
        return line25;
    }

    public void setLine25(String line25) {
        this.line25 = line25;
    }

    public String getLine26() {
        return line26;
    }

    public void setLine26(String line26) {
        this.line26 = line26;
    }

    public String getLine27() {
        return line27;
    }

    public void setLine27(String line27) {
        this.line27 = line27;
    }

    public String getLine28() {
        return line28;
    }

    public void setLine28(String line28) {
        this.line28 = line28;
    }

    public String getLine29() {
        return line29;
    }

    public void setLine29(String line29) {
        this.line29 = line29;
    }

    public String getLine30() {
        return line30;
    }

    public void setLine30(String line30) {
        this.line30 = line30;
    }

    public String getLine31() {
        return line31;
    }

    public void setLine31(String line31) {
        this.line31 = line31;
    }

    public String getLine32() {
        return line32;
    }

    public void setLine32(String line32) {
        this.line32 = line32;
    }

    public String getLine33() {
        return line33;
    }

    public void setLine33(String line33) {
        this.line33 = line33;
    }

    public String getLine34() {
        return line34;
    }

    public void setLine34(String line34) {
        this.line34 = line34;
    }

    public String getLine35() {
        return line35;
    }

    public void setLine35(String line35) {
        this.line35 = line35;
    }

    public String getLine36() {
        return line36;
    }

    public void setLine36(String line36) {
        this.line36 = line36;
    }

    public String getLine37() {
        return line37;
    }

    public void setLine37(String line37) {
        this.line37 = line37;
    }

    public String getLine38() {
        return line38;
    }

    public void setLine38(String line38) {
        this.line38 = line38;
    }

    public String getLine39() {
        return line39;
    }

    public void setLine39(String line39) {
        this.line39 = line39;
    }

    public String getLine40() {
        return line40;
    }

    public void setLine40(String line40) {
        this.line40 = line40;
    }

    public String getLine41() {
        return line41;
    }

    public void setLine41(String line41) {
        this.line41 = line41;
    }

    public String getLine42() {
        return line42;
    }

    public void setLine42(String line42) {
        this.line42 = line42;
    }

    public String getLine43() {
        return line43;
    }

    public void setLine43(String line43) {
        this.line43 = line43;
    }

    public String getLine44() {
        return line44;
    }

    public void setLine44(String line44) {
        this.line44 = line44;
    }

    public String getLine45() {
        return line45;
    }

    public void setLine45(String line45) {
        this.line45 = line45;
    }

    public String getLine46() {
        return line46;
    }

    public void setLine46(String line46) {
        this.line46 = line46;
    }

    public String getLine47() {
        return line47;
    }

    public void setLine47(String line47) {
        this.line47 = line47;
    }

    public String getLine48() {
        return line48;
    }

    public void setLine48(String line48) {
        this.line48 = line48;
    }

    public String getLine49() {
        return line49;
    }

    public void setLine49(String line49) {
        this.line49 = line49;
    }

    public String getLine50() {
        return line50;
    }

    public void setLine50(String line50) {
        this.line50 = line50;
    }

    public String getLine51() {
        return line51;
    }

    public void setLine51(String line51) {
        this.line51 = line51;
    }

    public String getLine52() {
        return line52;
    }

    public void setLine52(String line52) {
        this.line52 = line52;
    }

    public String getLine53() {
        return line53;
    }

    public void setLine53(String line53) {
        this.line53 = line53;
    }

    public String getLine54() {
        return line54;
    }

    public void setLine54(String line54) {
        this.line54 = line54;
    }

    public String getLine55() {
        return line55;
    }

    public void setLine55(String line55) {
        this.line55 = line55;
    }

    public String getLine56() {
        return line56;
    }

    public void setLine56(String line56) {
        this.line56 = line56;
    }

    public String getLine57() {
        return line57;
    }

    public void setLine57(String line57) {
        this.line57 = line57;
    }

    public String getLine58() {
        return line58;
    }

    public void setLine58(String line58) {
        this.line58 = line58;
    }

    public String getLine59() {
        return line59;
    }

    public void setLine59(String line59) {
        this.line59 = line59;
    }

    public String getLine60() {
        return line60;
    }

    public void setLine60(String line60) {
        this.line60 = line60;
    }

    public String getLine61() {
        return line61;
    }

    public void setLine61(String line61) {
        this.line61 = line61;
    }

    public String getLine62() {
        return line62;
    }

    public void setLine62(String line62) {
        this.line62 = line62;
    }

    public String getLine63() {
        return line63;
    }

    public void setLine63(String line63) {
        this.line63 = line63;
    }

    public String getLine64() {
        return line64;
    }

    public void setLine64(String line64) {
        this.line64 = line64;
    }

    public String getLine65() {
        return line65;
    }

    public void setLine65(String line65) {
        this.line65 = line65;
    }

    public String getLine66() {
        return line66;
    }

    public void setLine66(String line66) {
        this.line66 = line66;
    }

    public String getLine67() {
        return line67;
    }

    public void setLine67(String line67) {
        this.line67 = line67;
    }

    public String getLine68() {
        return line68;
    }

    public void setLine68(String line68) {
        this.line68 = line68;
    }

    public String getLine69() {
        return line69;
    }

    public void setLine69(String line69) {
        this.line69 = line69;
    }

    public String getLine70() {
        return line70;
    }

    public void setLine70(String line70) {
        this.line70 = line70;
    }

    public String getLine71() {
        return line71;
    }

    public void setLine71(String line71) {
        this.line71 = line71;
    }

    public String getLine72() {
        return line72;
    }

    public void setLine72(String line72) {
        this.line72 = line72;
    }

    public String getLine73() {
        return line73;
    }

    public void setLine73(String line73) {
        this.line73 = line73;
    }

    public String getLine74() {
        return line74;
    }

    public void setLine74(String line74) {
        this.line74 = line74;
    }

    public String getLine75() {
        return line75;
    }

    public void setLine75(String line75) {
        this.line75 = line75;
    }

    public String getLine76() {
        return line76;
    }

    public void setLine76(String line76) {
        this.line76 = line76;
    }

    public String getLine77() {
        return line77;
    }

    public void setLine77(String line77) {
        this.line77 = line77;
    }

    public String getLine78() {
        return line78;
    }

    public void setLine78(String line78) {
        this.line78 = line78;
    }

    public String getLine79() {
        return line79;
    }

    public void setLine79(String line79) {
        this.line79 = line79;
    }

    public String getLine80() {
        return line80;
    }

    public void setLine80(String line80) {
        this.line80 = line80;
    }

    public String getLine81() {
        return line81;
    }

    public void setLine81(String line81) {
        this.line81 = line81;
    }

    public String getLine82() {
        return line82;
    }

    public void setLine82(String line82) {
        this.line82 = line82;
    }

    public String getLine83() {
        return line83;
    }

    public void setLine83(String line83) {
        this.line83 = line83;
    }

    public String getLine84() {
        return line84;
    }

    public void setLine84(String line84) {
        this.line84 = line84;
    }

    public String getLine85() {
        return line85;
    }

    public void setLine85(String line85) {
        this.line85 = line85;
    }

    public String getLine86() {
        return line86;
    }

    public void setLine86(String line86) {
        this.line86 = line86;
    }

    public String getLine87() {
        return line87;
    }

    public void setLine87(String line87) {
        this.line87 = line87;
    }

    public String getLine88() {
        return line88;
    }

    public void setLine88(String line88) {
        this.line88 = line88;
    }

    public String getLine89() {
        return line89;
    }

    public void setLine89(String line89) {
        this.line89 = line89;
    }

    public String getLine90() {
        return line90;
    }

    public void setLine90(String line90) {
        this.line90 = line90;
    }

    public String getLine91() {
        return line91;
    }

    public void setLine91(String line91) {
        this.line91 = line91;
    }

    public String getLine92() {
        return line92;
    }

    public void setLine92(String line92) {
        this.line92 = line92;
    }

    public String getLine93() {
        return line93;
    }

    public void setLine93(String line93) {
        this.line93 = line93;
    }

    public String getLine94() {
        return line94;
    }

    public void setLine94(String line94) {
        this.line94 = line94;
    }

    public String getLine95() {
        return line95;
    }

    public void setLine95(String line95) {
        this.line95 = line95;
    }

    public String getLine96() {
        return line96;
    }

    public void setLine96(String line96) {
        this.line96 = line96;
    }

    public String getLine97() {
        return line97;
    }

    public void setLine97(String line97) {
        this.line97 = line97;
    }

    public String getLine98() {
        return line98;
    }

    public void setLine98(String line98) {
        this.line98 = line98;
    }

    public String getLine99() {
        return line99;
    }

    public void setLine99(String line99) {
        this.line99 = line99;
    }

    public String getLine100() {
        return line100;
    }

    public void setLine100(String line100) {
        this.line100 = line100;
    }

    /**
     * Last getter in the row; reading it for a row filled with fewer columns returns null.
     */
    public String getLine101() {
        return line101;
    }

    public void setLine101(String line101) {
        this.line101 = line101;
    }
}
