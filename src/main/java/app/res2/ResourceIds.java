/*
 * Groups integer resource id constants into one nested holder class per resource kind, each with a
 * private constructor so no instance can be made. Within each holder the values rise in listed
 * order, and the ranges of different holders don't overlap, so no value appears in two holders.
 * StyleableIds ties the holders together: its int arrays list attribute values, several of which
 * equal AttrIds constants, and its int constants are slot positions into those arrays.
 */
package app.res2;

/**
 * 资源 id 常量，按资源类型分组。
 */
public final class ResourceIds {
    /**
     * Only static nested holders and constants are exposed. Every nested holder below repeats this
     * private-constructor pattern.
     */
    private ResourceIds() {
    }

    /**
     * Attribute ids, from 2130968629 to 2130970066, below every other holder's range. StyleableIds
     * arrays repeat many of these values as literal numbers, not as references to these constants,
     * so a changed value here must be changed in the matching array element too.
     */
    public static final class AttrIds {

//<editor-fold defaultstate="collapsed" desc="属性id">
        public static final int id_7f040035 = 2130968629;
        /**
         * 2130969237 is also slot 5 of StyleableIds.attrs_01010532_7f0405d2, reached through
         * attrs_01010532_7f0405d2_7f040295 = 5.
         */
        public static final int id_7f040295 = 2130969237;
        /**
         * This constant and the six after it, 2130969239 through 2130969245, are exactly the seven
         * elements of StyleableIds.attrs_7f040297_7f04029d, in the same order.
         */
        public static final int id_7f040297 = 2130969239;
        public static final int id_7f040298 = 2130969240;
        public static final int id_7f040299 = 2130969241;
        public static final int id_7f04029a = 2130969242;
        public static final int id_7f04029b = 2130969243;
        public static final int id_7f04029c = 2130969244;
        public static final int id_7f04029d = 2130969245;
        /**
         * This value and the next two, 2130969246 to 2130969248, fill slots 6 to 8 of
         * StyleableIds.attrs_01010532_7f0405d2.
         */
        public static final int id_7f04029e = 2130969246;
        public static final int id_7f04029f = 2130969247;
        public static final int id_7f0402a0 = 2130969248;
        /**
         * Slot 4 of StyleableIds.attrs_010101a5_7f040306; slot 3 of that array holds the value of
         * id_7f040035.
         */
        public static final int id_7f040306 = 2130969350;
        /**
         * Unlike its neighbours, 2130969658 appears in none of the StyleableIds arrays.
         */
        public static final int id_7f04043a = 2130969658;
        /**
         * This value and the next, 2130969738 and 2130969792, make up
         * StyleableIds.attrs_7f04048a_7f0404c0 at slots 0 and 1.
         */
        public static final int id_7f04048a = 2130969738;
        public static final int id_7f0404c0 = 2130969792;
        /**
         * Largest attribute id; it is the last element, slot 9, of
         * StyleableIds.attrs_01010532_7f0405d2.
         */
        public static final int id_7f0405d2 = 2130970066;

//</editor-fold>
        private AttrIds() {
        }
    }

    public static final class BoolIds {

        public static final int id_7f06001f = 2131099679;
        public static final int id_7f060020 = 2131099680;
        public static final int id_7f06032e = 2131100462;
        public static final int id_7f06032f = 2131100463;

        private BoolIds() {
        }
    }

    /**
     * Dimension ids in two runs of consecutive values, 2131165291 to 2131165297 and 2131166113 to
     * 2131166127.
     */
    public static final class DimenIds {
//<editor-fold defaultstate="collapsed" desc="Dimen Id">
        public static final int id_7f07006b = 2131165291;
        public static final int id_7f07006c = 2131165292;
        public static final int id_7f07006d = 2131165293;
        public static final int id_7f07006e = 2131165294;
        public static final int id_7f07006f = 2131165295;
        public static final int id_7f070070 = 2131165296;
        public static final int id_7f070071 = 2131165297;
        public static final int id_7f0703a1 = 2131166113;
        public static final int id_7f0703a2 = 2131166114;
        public static final int id_7f0703a3 = 2131166115;
        public static final int id_7f0703a4 = 2131166116;
        public static final int id_7f0703a5 = 2131166117;
        public static final int id_7f0703a6 = 2131166118;
        public static final int id_7f0703a7 = 2131166119;
        public static final int id_7f0703a8 = 2131166120;
        public static final int id_7f0703a9 = 2131166121;
        public static final int id_7f0703aa = 2131166122;
        public static final int id_7f0703ab = 2131166123;
        public static final int id_7f0703ac = 2131166124;
        public static final int id_7f0703ad = 2131166125;
        public static final int id_7f0703ae = 2131166126;
        public static final int id_7f0703af = 2131166127;
//</editor-fold>

        private DimenIds() {
        }
    }

    /**
     * Drawable ids form one unbroken run of twelve values, 2131231215 to 2131231226, each one
     * above the last. The blank line inside the run does not split it.
     */
    public static final class DrawableIds {
//<editor-fold defaultstate="collapsed" desc="Drawable Id">
        public static final int id_7f0801ef = 2131231215;
        public static final int id_7f0801f0 = 2131231216;
        public static final int id_7f0801f1 = 2131231217;
        public static final int id_7f0801f2 = 2131231218;
        public static final int id_7f0801f3 = 2131231219;
        public static final int id_7f0801f4 = 2131231220;

        public static final int id_7f0801f5 = 2131231221;
        public static final int id_7f0801f6 = 2131231222;
        public static final int id_7f0801f7 = 2131231223;
        public static final int id_7f0801f8 = 2131231224;
        public static final int id_7f0801f9 = 2131231225;
        public static final int id_7f0801fa = 2131231226;
//</editor-fold>

        private DrawableIds() {
        }
    }

    /**
     * View id constants, the largest holder: runs of consecutive values such as 2131361810 to
     * 2131361842 and 2131362680 to 2131362694, mixed with isolated ones, all in ascending order.
     */
    public static final class IdIds {
//<editor-fold defaultstate="collapsed" desc="Id Id">
        public static final int id_7f0a0012 = 2131361810;
        public static final int id_7f0a0013 = 2131361811;
        public static final int id_7f0a0014 = 2131361812;
        public static final int id_7f0a0015 = 2131361813;
        public static final int id_7f0a0016 = 2131361814;
        public static final int id_7f0a0017 = 2131361815;
        public static final int id_7f0a0018 = 2131361816;
        public static final int id_7f0a0019 = 2131361817;
        public static final int id_7f0a001a = 2131361818;
        public static final int id_7f0a001b = 2131361819;
        public static final int id_7f0a001c = 2131361820;
        public static final int id_7f0a001d = 2131361821;
        public static final int id_7f0a001e = 2131361822;
        public static final int id_7f0a001f = 2131361823;
        public static final int id_7f0a0020 = 2131361824;
        public static final int id_7f0a0021 = 2131361825;
        public static final int id_7f0a0022 = 2131361826;
        public static final int id_7f0a0023 = 2131361827;
        public static final int id_7f0a0024 = 2131361828;
        public static final int id_7f0a0025 = 2131361829;
        public static final int id_7f0a0026 = 2131361830;
        public static final int id_7f0a0027 = 2131361831;
        public static final int id_7f0a0028 = 2131361832;
        public static final int id_7f0a0029 = 2131361833;
        public static final int id_7f0a002a = 2131361834;
        public static final int id_7f0a002b = 2131361835;
        public static final int id_7f0a002c = 2131361836;
        public static final int id_7f0a002d = 2131361837;
        public static final int id_7f0a002e = 2131361838;
        public static final int id_7f0a002f = 2131361839;
        public static final int id_7f0a0030 = 2131361840;
        public static final int id_7f0a0031 = 2131361841;
        public static final int id_7f0a0032 = 2131361842;
        public static final int id_7f0a003e = 2131361854;
        public static final int id_7f0a0040 = 2131361856;
        public static final int id_7f0a0041 = 2131361857;
        public static final int id_7f0a0047 = 2131361863;
        public static final int id_7f0a0048 = 2131361864;
        public static final int id_7f0a006d = 2131361901;
        public static final int id_7f0a007f = 2131361919;
        public static final int id_7f0a00cf = 2131361999;
        public static final int id_7f0a010d = 2131362061;
        public static final int id_7f0a015f = 2131362143;
        public static final int id_7f0a0183 = 2131362179;
        public static final int id_7f0a0185 = 2131362181;
        public static final int id_7f0a01e4 = 2131362276;
        public static final int id_7f0a01ed = 2131362285;
        public static final int id_7f0a0228 = 2131362344;
        public static final int id_7f0a0229 = 2131362345;
        public static final int id_7f0a02af = 2131362479;
        public static final int id_7f0a02b1 = 2131362481;
        public static final int id_7f0a02b2 = 2131362482;

        public static final int id_7f0a02b3 = 2131362483;
        public static final int id_7f0a0306 = 2131362566;
        public static final int id_7f0a0308 = 2131362568;
        public static final int id_7f0a0378 = 2131362680;
        public static final int id_7f0a0379 = 2131362681;
        public static final int id_7f0a037a = 2131362682;
        public static final int id_7f0a037b = 2131362683;
        public static final int id_7f0a037c = 2131362684;
        public static final int id_7f0a037d = 2131362685;
        public static final int id_7f0a037e = 2131362686;
        public static final int id_7f0a037f = 2131362687;
        public static final int id_7f0a0380 = 2131362688;
        public static final int id_7f0a0381 = 2131362689;
        public static final int id_7f0a0382 = 2131362690;
        public static final int id_7f0a0383 = 2131362691;
        public static final int id_7f0a0384 = 2131362692;
        public static final int id_7f0a0385 = 2131362693;
        public static final int id_7f0a0386 = 2131362694;
        public static final int id_7f0a0399 = 2131362713;
        public static final int id_7f0a039d = 2131362717;
//</editor-fold>

        private IdIds() {
        }
    }

    public static final class LayoutIds {
        public static final int id_7f0b004b = 2131427403;

        private LayoutIds() {
        }
    }

    /**
     * Menu ids: 2131558483 stands alone, and the rest come in pairs of consecutive values
     * (2131558613/614, 621/622, 626/627).
     */
    public static final class MenuIds {
        public static final int id_7f0d0053 = 2131558483;
        public static final int id_7f0d00d5 = 2131558613;
        public static final int id_7f0d00d6 = 2131558614;
        public static final int id_7f0d00dd = 2131558621;
        public static final int id_7f0d00de = 2131558622;
        public static final int id_7f0d00e2 = 2131558626;
        public static final int id_7f0d00e3 = 2131558627;

        private MenuIds() {
        }
    }

    public static final class StyleIds {
        public static final int id_7f1301ff = 2131952127;

        private StyleIds() {
        }
    }

    /**
     * Placed after StyleIds; its values, from 2132017696 up, exceed those of every other holder.
     */
    public static final class StringIds {
        public static final int id_7f140220 = 2132017696;
        public static final int id_7f140221 = 2132017697;
        public static final int id_7f140223 = 2132017699;
        public static final int id_7f140226 = 2132017702;
        public static final int id_7f140228 = 2132017704;
        public static final int id_7f140394 = 2132018068;
        public static final int id_7f140395 = 2132018069;

        private StringIds() {
        }
    }

    /**
     * Each int[] lists attribute values in ascending order. Each int constant after it repeats the
     * array's name plus one more part and gives a slot in that array, counting from 0. Inserting
     * or removing an element shifts every later slot, so the index constants must be renumbered
     * with it.
     */
    public static final class StyleableIds {

//<editor-fold defaultstate="collapsed" desc="可编程属性">
        public static final int[] attrs_7f04048a_7f0404c0 = new int[]{2130969738, 2130969792};

        public static final int attrs_7f04048a_7f0404c0_7f04048a = 0;
        public static final int attrs_7f04048a_7f0404c0_7f0404c0 = 1;

        /**
         * Three small values come first, then two AttrIds values; ascending order puts those two
         * at slots 3 and 4.
         */
        public static final int[] attrs_010101a5_7f040306 = new int[]{16843173, 16843551, 16844359, 2130968629, 2130969350};
        public static final int attrs_010101a5_7f040306_010101a5 = 0;
        public static final int attrs_010101a5_7f040306_0101031f = 1;
        public static final int attrs_010101a5_7f040306_01010647 = 2;
        public static final int attrs_010101a5_7f040306_7f040035 = 3;
        public static final int attrs_010101a5_7f040306_7f040306 = 4;

        /**
         * For example, attrs_7f040297_7f04029d_7f04029a = 3 selects the fourth element,
         * 2130969242, which equals AttrIds.id_7f04029a.
         */
        public static final int[] attrs_7f040297_7f04029d = new int[]{2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
            2130969244, 2130969245};
        public static final int attrs_7f040297_7f04029d_7f040297 = 0;
        public static final int attrs_7f040297_7f04029d_7f040298 = 1;
        public static final int attrs_7f040297_7f04029d_7f040299 = 2;
        public static final int attrs_7f040297_7f04029d_7f04029a = 3;
        public static final int attrs_7f040297_7f04029d_7f04029b = 4;
        public static final int attrs_7f040297_7f04029d_7f04029c = 5;
        public static final int attrs_7f040297_7f04029d_7f04029d = 6;

        /**
         * Ten elements: five small values at slots 0 to 4, then five AttrIds values at slots 5 to
         * 9. For example, slot 9 is 2130970066, the value of AttrIds.id_7f0405d2.
         */
        public static final int[] attrs_01010532_7f0405d2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969237,
            2130969246, 2130969247, 2130969248, 2130970066};
        public static final int attrs_01010532_7f0405d2_01010532 = 0;
        public static final int attrs_01010532_7f0405d2_01010533 = 1;
        public static final int attrs_01010532_7f0405d2_0101053f = 2;
        public static final int attrs_01010532_7f0405d2_0101056f = 3;
        public static final int attrs_01010532_7f0405d2_01010570 = 4;
        public static final int attrs_01010532_7f0405d2_7f040295 = 5;
        public static final int attrs_01010532_7f0405d2_7f04029e = 6;
        public static final int attrs_01010532_7f0405d2_7f04029f = 7;
        public static final int attrs_01010532_7f0405d2_7f0402a0 = 8;
        public static final int attrs_01010532_7f0405d2_7f0405d2 = 9;
        /**
         * Twelve elements, all smaller than any AttrIds value; the index constants run from 0 to
         * 11 in the same order.
         */
        public static final int[] attrs_0101019d_01010513 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int attrs_0101019d_01010513_0101019d = 0;
        public static final int attrs_0101019d_01010513_0101019e = 1;
        public static final int attrs_0101019d_01010513_010101a1 = 2;
        public static final int attrs_0101019d_01010513_010101a2 = 3;
        public static final int attrs_0101019d_01010513_010101a3 = 4;
        public static final int attrs_0101019d_01010513_010101a4 = 5;
        public static final int attrs_0101019d_01010513_01010201 = 6;
        public static final int attrs_0101019d_01010513_0101020b = 7;
        public static final int attrs_0101019d_01010513_01010510 = 8;
        public static final int attrs_0101019d_01010513_01010511 = 9;
        public static final int attrs_0101019d_01010513_01010512 = 10;
        public static final int attrs_0101019d_01010513_01010513 = 11;
        /**
         * Shares its first element, 16843173, with attrs_010101a5_7f040306. Each array has its own
         * index constants, and both give slot 0 for that value.
         */
        public static final int[] attrs_010101a5_01010514 = new int[]{16843173, 16844052};
        public static final int attrs_010101a5_01010514_010101a5 = 0;
        public static final int attrs_010101a5_01010514_01010514 = 1;

//</editor-fold>
        private StyleableIds() {
        }
    }
}
