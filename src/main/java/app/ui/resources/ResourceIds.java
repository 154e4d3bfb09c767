/*
 * Holds integer attribute identifiers, grouped into one public array per widget or style kind,
 * plus int constants that give the position of an identifier inside its array. A constant's name
 * prefix ties it to the array whose name ends in the same word, so textViewAttr3 is meant for
 * styleableTextView, and its value 3 picks that array's fourth element. Every member is static and
 * final, and there are no methods and no other state, so reading them needs no setup or call
 * order. Within every array the values run in ascending order, and each index constant depends on
 * that order staying fixed.
 */
package app.ui.resources;

/**
 * Styleable attribute arrays and, for each array, the index of every attribute within it.
 */
public final class ResourceIds {
    /**
     * Index constants are declared interleaved across arrays rather than grouped, so only the
     * name, not the declaration order, shows which array a constant belongs to. The actionBar
     * constants cover positions 0 to 11 of the thirteen-entry styleableActionBar, leaving position
     * 12 without a name.
     */
    public static final int actionBarAttr5 = 5;
    /**
     * Each index is a compile-time constant, so Java copies its value into the code that uses it.
     * Changing a value here reaches that code only after it is recompiled.
     */
    public static final int drawerLayoutAttr1 = 1;
    public static final int radioButtonAttr2 = 2;
    public static final int textViewAttr6 = 6;
    public static final int gradientAttr3 = 3;
    /**
     * gradientAttr57 selects styleableGradient[57], which holds 2130903785. Counting from
     * 2130903782 at position 54 gives positions 54, 55, 56 and 57 for the values ending 782 to
     * 785.
     */
    public static final int gradientAttr57 = 57;
    public static final int actionBarAttr6 = 6;
    public static final int drawerLayoutAttr2 = 2;
    public static final int radioButtonAttr3 = 3;
    public static final int textViewAttr7 = 7;
    public static final int gradientAttr4 = 4;
    public static final int gradientAttr58 = 58;
    public static final int actionBarAttr7 = 7;
    public static final int drawerLayoutAttr3 = 3;
    public static final int radioButtonAttr4 = 4;
    public static final int gradientAttr5 = 5;
    public static final int gradientAttr59 = 59;
    public static final int actionBarAttr8 = 8;
    public static final int drawerLayoutAttr4 = 4;
    public static final int radioButtonAttr5 = 5;
    /**
     * viewGroupAttr0 to viewGroupAttr2 name all three entries of styleableViewGroup.
     */
    public static final int viewGroupAttr0 = 0;
    public static final int gradientAttr6 = 6;
    public static final int gradientAttr60 = 60;
    public static final int actionBarAttr9 = 9;
    public static final int drawerLayoutAttr5 = 5;
    public static final int radioButtonAttr6 = 6;
    public static final int viewGroupAttr1 = 1;
    public static final int gradientAttr7 = 7;
    public static final int gradientAttr61 = 61;
    public static final int actionBarAttr10 = 10;
    public static final int drawerLayoutAttr6 = 6;
    public static final int radioButtonAttr7 = 7;
    public static final int viewGroupAttr2 = 2;
    public static final int gradientAttr8 = 8;
    public static final int actionBarAttr11 = 11;
    public static final int radioButtonAttr8 = 8;
    public static final int gradientAttr9 = 9;
    /**
     * The textStyle constants 0 to 2 span the three entries of styleableTextStyle. Its position 0
     * holds 16842804, which is also position 0 of styleableRecyclerView and of styleableViewPager.
     * An identifier's position therefore depends on which array it is read from.
     */
    public static final int textStyleAttr0 = 0;
    public static final int floatingButtonAttr0 = 0;
    public static final int radioButtonAttr9 = 9;
    public static final int switchAttr0 = 0;
    public static final int gradientAttr10 = 10;
    public static final int textStyleAttr1 = 1;
    /**
     * toolbarAttr3 is the only named position in the thirteen-entry styleableToolbar, and it
     * selects 2130903166, the array's fourth value.
     */
    public static final int toolbarAttr3 = 3;
    public static final int floatingButtonAttr1 = 1;
    public static final int switchAttr1 = 1;
    public static final int gradientAttr11 = 11;
    public static final int textStyleAttr2 = 2;
    public static final int seekBarAttr0 = 0;
    public static final int switchAttr2 = 2;
    public static final int gradientAttr12 = 12;
    public static final int recyclerViewAttr0 = 0;
    public static final int searchViewAttr0 = 0;
    public static final int seekBarAttr1 = 1;
    public static final int switchAttr3 = 3;
    public static final int gradientAttr13 = 13;
    public static final int recyclerViewAttr1 = 1;
    public static final int seekBarAttr2 = 2;
    public static final int switchAttr4 = 4;
    public static final int gradientAttr14 = 14;
    public static final int recyclerViewAttr2 = 2;
    public static final int spinnerAttr0 = 0;
    public static final int seekBarAttr3 = 3;
    public static final int switchAttr5 = 5;
    public static final int gradientAttr15 = 15;
    public static final int recyclerViewAttr3 = 3;
    public static final int spinnerAttr1 = 1;
    public static final int seekBarAttr4 = 4;
    public static final int switchAttr6 = 6;
    public static final int gradientAttr16 = 16;
    public static final int recyclerViewAttr4 = 4;
    /**
     * seekBarAttr8 follows seekBarAttr4 directly. Positions 5 to 7 of styleableSeekBar
     * (2130903748, 2130903751, 2130903790) carry no constant, and positions 8 and 9 end the
     * ten-entry array.
     */
    public static final int seekBarAttr8 = 8;
    public static final int switchAttr7 = 7;
    public static final int gradientAttr17 = 17;
    public static final int recyclerViewAttr5 = 5;
    public static final int textInputLayoutAttr0 = 0;
    public static final int seekBarAttr9 = 9;
    public static final int switchAttr8 = 8;
    public static final int gradientAttr18 = 18;
    public static final int recyclerViewAttr6 = 6;
    public static final int textInputLayoutAttr1 = 1;
    public static final int switchAttr9 = 9;
    public static final int gradientAttr19 = 19;
    public static final int recyclerViewAttr7 = 7;
    public static final int textInputLayoutAttr2 = 2;
    /**
     * imageViewAttr0 and imageViewAttr1 cover both entries of styleableImageView.
     */
    public static final int imageViewAttr0 = 0;
    public static final int switchAttr10 = 10;
    public static final int gradientAttr20 = 20;
    public static final int recyclerViewAttr8 = 8;
    public static final int imageViewAttr1 = 1;
    public static final int switchAttr11 = 11;
    public static final int gradientAttr21 = 21;
    public static final int recyclerViewAttr9 = 9;
    public static final int menuItemAttr0 = 0;
    public static final int switchAttr12 = 12;
    public static final int gradientAttr22 = 22;
    public static final int recyclerViewAttr10 = 10;
    /**
     * chipGroupAttr0 and chipGroupAttr1 return the same identifiers as the imageView constants,
     * because styleableChipGroup holds the same two values in the same order.
     */
    public static final int chipGroupAttr0 = 0;
    public static final int switchAttr13 = 13;
    public static final int gradientAttr23 = 23;
    public static final int recyclerViewAttr11 = 11;
    public static final int navigationViewAttr0 = 0;
    public static final int chipGroupAttr1 = 1;
    public static final int switchAttr14 = 14;
    public static final int gradientAttr24 = 24;
    public static final int recyclerViewAttr12 = 12;
    public static final int navigationViewAttr1 = 1;
    public static final int switchAttr15 = 15;
    public static final int gradientAttr25 = 25;
    public static final int recyclerViewAttr13 = 13;
    public static final int navigationViewAttr2 = 2;
    public static final int dividerAttr0 = 0;
    public static final int switchAttr16 = 16;
    public static final int gradientAttr26 = 26;
    public static final int recyclerViewAttr14 = 14;
    public static final int navigationViewAttr3 = 3;
    public static final int dividerAttr1 = 1;
    public static final int switchAttr17 = 17;
    public static final int gradientAttr27 = 27;
    public static final int recyclerViewAttr15 = 15;
    public static final int navigationViewAttr4 = 4;
    public static final int switchAttr18 = 18;
    public static final int gradientAttr28 = 28;
    public static final int recyclerViewAttr16 = 16;
    public static final int navigationViewAttr5 = 5;
    public static final int progressBarAttr0 = 0;
    public static final int switchAttr19 = 19;
    public static final int gradientAttr29 = 29;
    public static final int compoundButtonAttr0 = 0;
    public static final int recyclerViewAttr17 = 17;
    public static final int navigationViewAttr6 = 6;
    public static final int progressBarAttr1 = 1;
    public static final int switchAttr20 = 20;
    public static final int gradientAttr30 = 30;
    public static final int compoundButtonAttr1 = 1;
    public static final int recyclerViewAttr18 = 18;
    public static final int navigationViewAttr7 = 7;
    public static final int switchAttr21 = 21;
    public static final int gradientAttr31 = 31;
    public static final int compoundButtonAttr2 = 2;
    public static final int recyclerViewAttr19 = 19;
    public static final int navigationViewAttr8 = 8;
    public static final int viewPagerAttr0 = 0;
    public static final int switchAttr22 = 22;
    public static final int gradientAttr32 = 32;
    public static final int compoundButtonAttr3 = 3;
    public static final int recyclerViewAttr20 = 20;
    public static final int navigationViewAttr9 = 9;
    public static final int viewPagerAttr1 = 1;
    public static final int switchAttr23 = 23;
    public static final int gradientAttr33 = 33;
    public static final int compoundButtonAttr4 = 4;
    public static final int recyclerViewAttr21 = 21;
    public static final int navigationViewAttr10 = 10;
    public static final int viewPagerAttr2 = 2;
    public static final int switchAttr24 = 24;
    public static final int gradientAttr34 = 34;
    public static final int compoundButtonAttr5 = 5;
    public static final int recyclerViewAttr22 = 22;
    public static final int navigationViewAttr11 = 11;
    public static final int gradientAttr35 = 35;
    public static final int compoundButtonAttr6 = 6;
    public static final int recyclerViewAttr23 = 23;
    public static final int navigationViewAttr12 = 12;
    /**
     * cardViewAttr0 is the only valid index of the single-entry styleableCardView.
     * searchViewAttr0, menuItemAttr0 and tabLayoutAttr0 play the same role for their one-entry
     * arrays.
     */
    public static final int cardViewAttr0 = 0;
    public static final int layoutAttr0 = 0;
    public static final int gradientAttr36 = 36;
    public static final int compoundButtonAttr7 = 7;
    public static final int recyclerViewAttr24 = 24;
    public static final int navigationViewAttr13 = 13;
    public static final int layoutAttr1 = 1;
    public static final int gradientAttr37 = 37;
    public static final int recyclerViewAttr25 = 25;
    public static final int navigationViewAttr14 = 14;
    /**
     * coordinatorLayoutAttr0 to coordinatorLayoutAttr9 name all ten positions of
     * styleableCoordinatorLayout.
     */
    public static final int coordinatorLayoutAttr0 = 0;
    public static final int layoutAttr2 = 2;
    public static final int gradientAttr38 = 38;
    public static final int switchCompatAttr0 = 0;
    public static final int recyclerViewAttr26 = 26;
    public static final int navigationViewAttr15 = 15;
    public static final int coordinatorLayoutAttr1 = 1;
    public static final int layoutAttr3 = 3;
    public static final int gradientAttr39 = 39;
    public static final int switchCompatAttr1 = 1;
    public static final int recyclerViewAttr27 = 27;
    public static final int navigationViewAttr16 = 16;
    public static final int coordinatorLayoutAttr2 = 2;
    public static final int layoutAttr4 = 4;
    public static final int gradientAttr40 = 40;
    public static final int recyclerViewAttr28 = 28;
    /**
     * navigationViewAttr19 follows navigationViewAttr16, so positions 17 and 18 of the 21-entry
     * styleableNavigationView (2130903748 and 2130903751) carry no constant. Positions 19 and 20
     * are the array's last two entries.
     */
    public static final int navigationViewAttr19 = 19;
    public static final int coordinatorLayoutAttr3 = 3;
    public static final int layoutAttr5 = 5;
    public static final int gradientAttr41 = 41;
    public static final int textAppearanceAttr0 = 0;
    public static final int recyclerViewAttr29 = 29;
    public static final int navigationViewAttr20 = 20;
    public static final int coordinatorLayoutAttr4 = 4;
    public static final int layoutAttr6 = 6;
    public static final int gradientAttr42 = 42;
    public static final int textAppearanceAttr1 = 1;
    public static final int recyclerViewAttr30 = 30;
    public static final int coordinatorLayoutAttr5 = 5;
    public static final int layoutAttr7 = 7;
    public static final int gradientAttr43 = 43;
    public static final int textAppearanceAttr2 = 2;
    public static final int recyclerViewAttr31 = 31;
    /**
     * The checkBox constants start at 1, so position 0 of styleableCheckBox (16843277) has no
     * name. Positions 1 to 8 reach the end of its nine entries.
     */
    public static final int checkBoxAttr1 = 1;
    public static final int coordinatorLayoutAttr6 = 6;
    public static final int layoutAttr8 = 8;
    public static final int gradientAttr44 = 44;
    public static final int textAppearanceAttr3 = 3;
    public static final int recyclerViewAttr32 = 32;
    public static final int checkBoxAttr2 = 2;
    public static final int coordinatorLayoutAttr7 = 7;
    public static final int layoutAttr9 = 9;
    public static final int gradientAttr45 = 45;
    public static final int textAppearanceAttr4 = 4;
    public static final int recyclerViewAttr33 = 33;
    public static final int checkBoxAttr3 = 3;
    public static final int coordinatorLayoutAttr8 = 8;
    public static final int layoutAttr10 = 10;
    public static final int gradientAttr46 = 46;
    public static final int textAppearanceAttr5 = 5;
    public static final int recyclerViewAttr34 = 34;
    public static final int checkBoxAttr4 = 4;
    public static final int coordinatorLayoutAttr9 = 9;
    /**
     * layoutAttr12 follows layoutAttr10, and layoutAttr14 comes next. Positions 11, 13 and 15 of
     * the sixteen-entry styleableLayout (16844165, 2130903411 and 2130903870) therefore carry no
     * constant.
     */
    public static final int layoutAttr12 = 12;
    public static final int gradientAttr47 = 47;
    public static final int textAppearanceAttr6 = 6;
    public static final int recyclerViewAttr35 = 35;
    public static final int checkBoxAttr5 = 5;
    public static final int layoutAttr14 = 14;
    public static final int gradientAttr48 = 48;
    public static final int recyclerViewAttr36 = 36;
    public static final int checkBoxAttr6 = 6;
    /**
     * textViewAttr0 to textViewAttr7 name all eight positions of styleableTextView.
     */
    public static final int textViewAttr0 = 0;
    public static final int gradientAttr49 = 49;
    public static final int actionBarAttr0 = 0;
    /**
     * recyclerViewAttr38 follows recyclerViewAttr36, skipping position 37, which holds 2130903751
     * in styleableRecyclerView.
     */
    public static final int recyclerViewAttr38 = 38;
    public static final int checkBoxAttr7 = 7;
    public static final int textViewAttr1 = 1;
    public static final int tabLayoutAttr0 = 0;
    public static final int gradientAttr50 = 50;
    public static final int actionBarAttr1 = 1;
    public static final int recyclerViewAttr39 = 39;
    public static final int checkBoxAttr8 = 8;
    public static final int textViewAttr2 = 2;
    public static final int gradientAttr51 = 51;
    public static final int actionBarAttr2 = 2;
    public static final int recyclerViewAttr40 = 40;
    public static final int textViewAttr3 = 3;
    /**
     * The gradient constants run from 0 to 51 and from 54 to 61 over the 62 entries of
     * styleableGradient. Positions 52 and 53 (2130903748 and 2130903751) have no name.
     */
    public static final int gradientAttr0 = 0;
    public static final int gradientAttr54 = 54;
    public static final int actionBarAttr3 = 3;
    public static final int radioButtonAttr0 = 0;
    public static final int textViewAttr4 = 4;
    public static final int gradientAttr1 = 1;
    public static final int gradientAttr55 = 55;
    public static final int actionBarAttr4 = 4;
    public static final int drawerLayoutAttr0 = 0;
    public static final int radioButtonAttr1 = 1;
    public static final int textViewAttr5 = 5;
    public static final int gradientAttr2 = 2;
    public static final int gradientAttr56 = 56;
    /**
     * Eight values, with compoundButtonAttr0 to compoundButtonAttr7 naming every position. The
     * value 2130903337 at position 3 also sits at position 9 of styleableNavigationView and
     * position 6 of styleableTextView.
     */
    public static final int[] styleableCompoundButton = {
            16842964, 16843919, 16844096, 2130903337, 2130903357, 2130903565, 2130903566, 2130903794
    };
    /**
     * Two values, indexed by switchCompatAttr0 and switchCompatAttr1.
     */
    public static final int[] styleableSwitchCompat = {
            2130903562, 2130903563
    };
    /**
     * Seven values, indexed by textAppearanceAttr0 to textAppearanceAttr6.
     */
    public static final int[] styleableTextAppearance = {
            2130903104, 2130903114, 2130903116, 2130903436, 2130903610, 2130903643, 2130903933
    };
    /**
     * Thirteen values. The value 2130903112 at position 1 recurs at position 6 of
     * styleableNavigationView and position 4 of styleableTextView, so its index differs in each
     * array.
     */
    public static final int[] styleableActionBar = {
            16843840, 2130903112, 2130903124, 2130903125, 2130903126, 2130903127, 2130903128, 2130903130,
            2130903131, 2130903132, 2130903417, 2130903748, 2130903751
    };
    /**
     * Thirteen values, of which only position 3 has a named constant.
     */
    public static final int[] styleableToolbar = {
            16843071, 16843072, 2130903165, 2130903166, 2130903167, 2130903169, 2130903170, 2130903171,
            2130903254, 2130903255, 2130903256, 2130903257, 2130903258
    };
    /**
     * Forty-one values at positions 0 to 40. The first six are the smaller identifiers, and the
     * larger ones follow in ascending order, as in every array here.
     */
    public static final int[] styleableRecyclerView = {
            16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903177, 2130903178, 2130903179,
            2130903180, 2130903182, 2130903183, 2130903184, 2130903186, 2130903187, 2130903188, 2130903189,
            2130903190, 2130903191, 2130903192, 2130903197, 2130903198, 2130903199, 2130903201, 2130903205,
            2130903206, 2130903207, 2130903208, 2130903209, 2130903210, 2130903211, 2130903348, 2130903427,
            2130903439, 2130903443, 2130903731, 2130903748, 2130903751, 2130903758, 2130903867, 2130903871
    };
    /**
     * Seven values, with drawerLayoutAttr0 to drawerLayoutAttr6 naming each one.
     */
    public static final int[] styleableDrawerLayout = {
            2130903176, 2130903193, 2130903194, 2130903195, 2130903745, 2130903764, 2130903765
    };
    /**
     * Both entries have named indexes. Position 0 holds 2130903122, the same value as the only
     * entry of styleableSearchView.
     */
    public static final int[] styleableFloatingButton = {
            2130903122, 2130903123
    };
    /**
     * Because of that shared value, searchViewAttr0 and floatingButtonAttr0 select the same
     * identifier from different arrays.
     */
    public static final int[] styleableSearchView = {
            2130903122
    };
    /**
     * Two values, indexed by spinnerAttr0 and spinnerAttr1.
     */
    public static final int[] styleableSpinner = {
            2130903474, 2130903569
    };
    /**
     * Three values, indexed by textInputLayoutAttr0 to textInputLayoutAttr2.
     */
    public static final int[] styleableTextInputLayout = {
            16843017, 16843264, 2130903413
    };
    /**
     * One value, read through menuItemAttr0.
     */
    public static final int[] styleableMenuItem = {
            16843296
    };
    /**
     * Twenty-one values. Positions 1 to 4 (16843191 to 16843194) match positions 0 to 3 of
     * styleableRadioButton, so the same identifier is one place further along here.
     */
    public static final int[] styleableNavigationView = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903112, 2130903113, 2130903268,
            2130903337, 2130903438, 2130903440, 2130903441, 2130903442, 2130903444, 2130903445, 2130903731,
            2130903748, 2130903751, 2130903796, 2130903797
    };
    /**
     * Nine values. Positions 1 to 4 are the consecutive identifiers 2130903295 to 2130903298.
     */
    public static final int[] styleableCheckBox = {
            16843277, 2130903295, 2130903296, 2130903297, 2130903298, 2130903698, 2130903953, 2130903954,
            2130903955
    };
    /**
     * Ten values, with radioButtonAttr0 to radioButtonAttr9 naming every position.
     */
    public static final int[] styleableRadioButton = {
            16843191, 16843192, 16843193, 16843194, 2130903458, 2130903467, 2130903468, 2130903475,
            2130903476, 2130903480
    };
    /**
     * Ten values. Positions 1 to 3 (2130903168, 2130903177, 2130903179) interleave with
     * identifiers that styleableRecyclerView holds at positions 6 and 8.
     */
    public static final int[] styleableSeekBar = {
            16843237, 2130903168, 2130903177, 2130903179, 2130903731, 2130903748, 2130903751, 2130903790,
            2130903796, 2130903797
    };
    /**
     * Two values, identical to those in styleableChipGroup. The two separate initializers create
     * separate array objects, so a write to an element of one does not show in the other.
     */
    public static final int[] styleableImageView = {
            2130903163, 2130903928
    };
    public static final int[] styleableChipGroup = {
            2130903163, 2130903928
    };
    /**
     * Two values, 2130903748 and 2130903751, indexed by dividerAttr0 and dividerAttr1.
     */
    public static final int[] styleableDivider = {
            2130903748, 2130903751
    };
    /**
     * The values 16844159 and 2130903568 are positions 0 and 1 here. In styleableViewPager they
     * sit at positions 1 and 2, so progressBar indexes cannot be used on that array.
     */
    public static final int[] styleableProgressBar = {
            16844159, 2130903568
    };
    /**
     * Three values: 16842804 comes first, which shifts the two values shared with
     * styleableProgressBar one place along.
     */
    public static final int[] styleableViewPager = {
            16842804, 16844159, 2130903568
    };
    /**
     * One value, read through cardViewAttr0.
     */
    public static final int[] styleableCardView = {
            2130903129
    };
    /**
     * Ten values, consecutive except for a step from 2130903267 to 2130903269 between positions 4
     * and 5.
     */
    public static final int[] styleableCoordinatorLayout = {
            2130903263, 2130903264, 2130903265, 2130903266, 2130903267, 2130903269, 2130903270, 2130903271,
            2130903272, 2130903273
    };
    /**
     * Eight values. Position 0 (16843039) is also position 3 of styleableRecyclerView.
     */
    public static final int[] styleableTextView = {
            16843039, 2130903072, 2130903088, 2130903109, 2130903112, 2130903113, 2130903337, 2130903608
    };
    /**
     * Three values, indexed by viewGroupAttr0 to viewGroupAttr2.
     */
    public static final int[] styleableViewGroup = {
            16842754, 16842994, 16843087
    };
    /**
     * Twenty-five values, all named by switchAttr0 to switchAttr24. Up to position 21 each value
     * equals 2130903812 plus its position. From position 22 on it is 2130903813 plus the position,
     * because 2130903834 is absent. For example, switchAttr22 gives 2130903835.
     */
    public static final int[] styleableSwitch = {
            2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819,
            2130903820, 2130903821, 2130903822, 2130903823, 2130903824, 2130903825, 2130903826, 2130903827,
            2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130903833, 2130903835, 2130903836,
            2130903837
    };
    /**
     * Sixteen values. Only positions 11, 13 and 15 lack a layout constant.
     */
    public static final int[] styleableLayout = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903403, 2130903411, 2130903842, 2130903870
    };
    /**
     * One value, read through tabLayoutAttr0.
     */
    public static final int[] styleableTabLayout = {
            2130903868
    };
    /**
     * Sixty-two values at positions 0 to 61. The index constants rely on this exact order, so
     * inserting or removing a value would shift every later gradient index.
     */
    public static final int[] styleableGradient = {
            16842766, 16842906, 16843088, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143,
            2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903274, 2130903275,
            2130903276, 2130903277, 2130903278, 2130903279, 2130903340, 2130903341, 2130903342, 2130903343,
            2130903344, 2130903345, 2130903349, 2130903350, 2130903351, 2130903352, 2130903353, 2130903354,
            2130903355, 2130903423, 2130903424, 2130903425, 2130903426, 2130903430, 2130903431, 2130903432,
            2130903433, 2130903666, 2130903667, 2130903668, 2130903669, 2130903670, 2130903679, 2130903680,
            2130903681, 2130903687, 2130903688, 2130903689, 2130903748, 2130903751, 2130903782, 2130903783,
            2130903784, 2130903785, 2130903786, 2130903804, 2130903805, 2130903806
    };
    /**
     * Three values, indexed by textStyleAttr0 to textStyleAttr2. Position 0 is shared with
     * styleableRecyclerView and styleableViewPager.
     */
    public static final int[] styleableTextStyle = {
            16842804, 2130903346, 2130903347
    };
}
