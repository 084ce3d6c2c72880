/*
 * Static argument, state and null checks. When a condition fails they throw
 * IllegalArgumentException, IllegalStateException or NullPointerException, using the given message
 * where one is passed. Otherwise they return normally, and the null checks return the object.
 */
package app.util;

public final class Preconditions2 {

    public static void checkArgument(boolean expression,String errorMsg){

        if(!expression) throw new IllegalArgumentException(errorMsg);

    }

    public static <T> T requireNonNull(T obj){
        if(obj == null) throw new NullPointerException();
        return obj;
    }


    public static <T> T requireNonNullWithMessage(T obj, String msg){
        if(obj == null) throw new NullPointerException(msg);
        return obj;
    }

    public static void checkState(boolean expression,String errorMsg){

        if(!expression) throw new IllegalStateException(errorMsg);

    }



}
