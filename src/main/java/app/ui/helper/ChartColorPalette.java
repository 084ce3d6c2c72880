/*
 * Supplies chart line colours as resource ids from a fixed list of ten, picked by index modulo
 * ten.
 */
package app.ui.helper;

import com.drarodor.mobilenurse_library.R;

import java.util.ArrayList;

public class ChartColorPalette {


    /**
     * Static, and filled by the constructor that getInstance runs on first use.
     */
    private  static ArrayList<Integer>  colors = new ArrayList<>();

    private static ChartColorPalette instance;


    public static ChartColorPalette getInstance(){
        if(instance == null){
            instance  = new ChartColorPalette();
        }
        return  instance;
    }

    public ChartColorPalette(){
        colors.add(R.color.chart_line_color);
        colors.add(R.color.chart_line_color1);
        colors.add(R.color.chart_line_color2);
        colors.add(R.color.chart_line_color3);
        colors.add(R.color.chart_line_color4);
        colors.add(R.color.chart_line_color5);
        colors.add(R.color.chart_line_color6);
        colors.add(R.color.chart_line_color7);
        colors.add(R.color.chart_line_color8);
        colors.add(R.color.chart_line_color9);
    }


    public int getColor(int index){
       // Indexes wrap every ten, so 13 gives position 3, chart_line_color3; the result is a colour
       // resource id, not a colour value.
       int newIndex =  index % 10;
       if(colors != null  && colors.size() != 0){
         return  colors.get(newIndex);
       }
       return  0;
    }

}
