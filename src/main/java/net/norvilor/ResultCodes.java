/*
 * Shared integer result codes: zero means success and each negative value marks a distinct failure
 * case.
 */
package net.norvilor;

public interface ResultCodes {

    Integer CODE_SUCCESS = 0;

    Integer CODE_FAILURE = -1;

    Integer CODE_CANCELLED = -2;

    Integer CODE_TIMEOUT = -5;

    Integer CODE_UNAUTHORIZED = -6;

    Integer CODE_FORBIDDEN = -7;

    Integer CODE_OFFLINE = -3202;

    Integer CODE_EMPTY = -204;

}
