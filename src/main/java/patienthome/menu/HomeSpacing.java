package patienthome.menu;

public class HomeSpacing {

    /**
     * Spacing steps in increasing order; these are mutable statics, so a write changes every later
     * reader.
     */
    public static int extraSmall = 2;
    public static int small = 4;
    public static int medium = 8;
    public static int large = 16;

}
