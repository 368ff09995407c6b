/*
 * Int constants in nested holder classes grouped by kind: dimen, drawable, layout, integer, theme,
 * attr, view id, color and style, plus StyleableIds with int arrays and position constants. Every
 * class has a private constructor and only static members, so callers read fields directly and
 * never create instances. The scalar fields are static final ints with constant initializers, so
 * the compiler copies their values into calling code; changing a value needs callers to be
 * recompiled before they see it. The arrays are not compile-time constants and are read at run
 * time.
 */
package app.resources;

public final class Resources2 {

    /**
     * The outer class only serves as a namespace for the nested holders.
     */
    private Resources2() {}

    /**
     * Two runs of consecutive values: dimen1 to dimen7, then dimen8 to dimen22, each one more than
     * the one before; the blank line marks the jump between runs.
     */
    public static final class DimenIds {
        public static final int dimen1 = 2131165291;
        public static final int dimen2 = 2131165292;
        public static final int dimen3 = 2131165293;
        public static final int dimen4 = 2131165294;
        public static final int dimen5 = 2131165295;
        public static final int dimen6 = 2131165296;
        public static final int dimen7 = 2131165297;

        public static final int dimen8 = 2131166113;
        public static final int dimen9 = 2131166114;
        public static final int dimen10 = 2131166115;
        public static final int dimen11 = 2131166116;
        public static final int dimen12 = 2131166117;
        public static final int dimen13 = 2131166118;
        public static final int dimen14 = 2131166119;
        public static final int dimen15 = 2131166120;
        public static final int dimen16 = 2131166121;
        public static final int dimen17 = 2131166122;
        public static final int dimen18 = 2131166123;
        public static final int dimen19 = 2131166124;
        public static final int dimen20 = 2131166125;
        public static final int dimen21 = 2131166126;
        public static final int dimen22 = 2131166127;

        private DimenIds() {}
    }

    /**
     * One consecutive run, so drawableN equals drawable1 plus N minus one, for example drawable12
     * = 2131231215 + 11 = 2131231226.
     */
    public static final class DrawableIds {
        public static final int drawable1 = 2131231215;
        public static final int drawable2 = 2131231216;
        public static final int drawable3 = 2131231217;
        public static final int drawable4 = 2131231218;
        public static final int drawable5 = 2131231219;
        public static final int drawable6 = 2131231220;
        public static final int drawable7 = 2131231221;
        public static final int drawable8 = 2131231222;
        public static final int drawable9 = 2131231223;
        public static final int drawable10 = 2131231224;
        public static final int drawable11 = 2131231225;
        public static final int drawable12 = 2131231226;

        private DrawableIds() {}
    }

    /**
     * Holds a single layout constant.
     */
    public static final class LayoutIds {
        public static final int layout1 = 2131427403;

        private LayoutIds() {}
    }

    /**
     * Three consecutive pairs: integer1 and integer2, integer3 and integer4, integer5 and
     * integer6, with gaps between the pairs.
     */
    public static final class IntegerIds {
        public static final int integer1 = 2131558613;
        public static final int integer2 = 2131558614;
        public static final int integer3 = 2131558621;

        public static final int integer4 = 2131558622;

        public static final int integer5 = 2131558626;

        public static final int integer6 = 2131558627;

        private IntegerIds() {}
    }

    /**
     * theme1 and theme2 are consecutive, theme3 to theme5 skip values, and theme6 and theme7 form
     * a second consecutive pair.
     */
    public static final class ThemeIds {
        public static final int theme1 = 2132017696;
        public static final int theme2 = 2132017697;
        public static final int theme3 = 2132017699;
        public static final int theme4 = 2132017702;
        public static final int theme5 = 2132017704;

        public static final int theme6 = 2132018068;
        public static final int theme7 = 2132018069;

        private ThemeIds() {}
    }

    /**
     * These values reappear as plain literals in StyleableIds: attr1 in attrArray1, attr3 to attr8
     * as the first six entries of attrArray2, and attr2, attr9, attr10, attr11 and attr12 at the
     * end of attrArray3. The arrays do not reference these fields, so changing a value here leaves
     * the arrays unchanged unless they are edited too.
     */
    public static final class AttrIds {
        public static final int attr1 = 2130968629;

        public static final int attr2 = 2130969237;
        public static final int attr3 = 2130969239;
        public static final int attr4 = 2130969240;
        public static final int attr5 = 2130969241;
        public static final int attr6 = 2130969242;
        public static final int attr7 = 2130969243;
        public static final int attr8 = 2130969244;

        public static final int attr9 = 2130969246;
        public static final int attr10 = 2130969247;
        public static final int attr11 = 2130969248;
        public static final int attr12 = 2130970066;

        private AttrIds() {}
    }

    /**
     * Values rise in declaration order all the way through viewIdA and viewIdB, but not by steps
     * of one.
     */
    public static final class ViewIds {
        public static final int viewId1 = 2131361854;
        public static final int viewId2 = 2131361856;
        public static final int viewId3 = 2131361857;
        public static final int viewId4 = 2131361863;
        public static final int viewId5 = 2131361864;
        public static final int viewId6 = 2131361901;
        public static final int viewId7 = 2131361919;
        public static final int viewId8 = 2131361999;
        public static final int viewId9 = 2131362143;
        public static final int viewId10 = 2131362179;
        public static final int viewId11 = 2131362181;
        public static final int viewId12 = 2131362276;
        public static final int viewId13 = 2131362285;
        public static final int viewId14 = 2131362344;
        public static final int viewId15 = 2131362345;
        public static final int viewId16 = 2131362479;
        public static final int viewId17 = 2131362481;
        public static final int viewId18 = 2131362482;
        public static final int viewId19 = 2131362483;
        public static final int viewId20 = 2131362566;
        public static final int viewId21 = 2131362568;

        public static final int viewId22 = 2131362689;
        public static final int viewId23 = 2131362690;
        public static final int viewId24 = 2131362691;
        public static final int viewId25 = 2131362693;
        public static final int viewId26 = 2131362694;

        public static final int viewIdA = 2131362713;
        public static final int viewIdB = 2131362717;

        private ViewIds() {}
    }

    /**
     * color1 and color2 are consecutive; color3 and color4 stand apart.
     */
    public static final class ColorIds {
        public static final int color1 = 2131100462;
        public static final int color2 = 2131100463;
        public static final int color3 = 2131100480;
        public static final int color4 = 2131100500;

        private ColorIds() {}
    }

    /**
     * Holds a single style constant.
     */
    public static final class StyleIds {
        public static final int style1 = 2131952127;

        private StyleIds() {}
    }

    /**
     * Each array literal lists its values in ascending order, and the index and pos fields are
     * positions counted from 0, not ids. Inserting or removing an array entry shifts every later
     * position.
     */
    public static final class StyleableIds {
        /**
         * Five entries; the fourth equals attr1, and indexA to indexE (0 to 4) give each position
         * once.
         */
        public static final int[] attrArray1 = {
            16843173, 16843551, 16844359, 2130968629, 2130969350,
        };

        public static final int indexA = 0;
        public static final int indexB = 1;
        public static final int indexC = 2;
        public static final int indexD = 3;
        public static final int indexE = 4;
        /**
         * Seven entries; the first six equal attr3 to attr8 in order, and the seventh value has no
         * AttrIds field.
         */
        public static final int[] attrArray2 = {
            2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
        };

        /**
         * These carry on counting from indexE: indexF is 5 and indexL is 11.
         */
        public static final int indexF = 5;
        public static final int indexG = 6;
        public static final int indexH = 7;
        public static final int indexI = 8;

        public static final int indexJ = 9;

        public static final int indexK = 10;
        public static final int indexL = 11;
        /**
         * Ten entries: five smaller values, then attr2, attr9, attr10, attr11 and attr12 in that
         * order.
         */
        public static final int[] attrArray3 = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969237,
            2130969246,
            2130969247,
            2130969248,
            2130970066,
        };

        /**
         * The count starts again from 0 here, so indexN and indexO are the first two positions.
         */
        public static final int indexN = 0;
        public static final int indexO = 1;
        /**
         * Twelve entries, none of which matches any AttrIds value.
         */
        public static final int[] attrArray4 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051,
        };

        /**
         * Three runs of positions, each starting at 0: posB to posF cover 0 to 4, posH to posN
         * cover 0 to 6, and posP to posY cover 0 to 9.
         */
        public static final int posB = 0;
        public static final int posC = 1;
        public static final int posD = 2;
        public static final int posE = 3;
        public static final int posF = 4;
        public static final int posH = 0;
        public static final int posI = 1;
        public static final int posJ = 2;
        public static final int posK = 3;
        public static final int posL = 4;
        public static final int posM = 5;
        public static final int posN = 6;

        public static final int posP = 0;
        public static final int posQ = 1;
        public static final int posR = 2;
        public static final int posS = 3;
        public static final int posT = 4;
        public static final int posU = 5;
        public static final int posV = 6;
        public static final int posW = 7;
        public static final int posX = 8;
        public static final int posY = 9;

        /**
         * Two entries; the first is the same value as the first entry of attrArray1.
         */
        public static final int[] attrArray5 = {
            16843173, 16844052,
        };

        private StyleableIds() {}
    }
}
