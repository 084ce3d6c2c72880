/*
 * A recursive-descent parser: calculate builds one instance per expression, and sum, product and
 * factor call each other over the shared cursor pos, one method per precedence level, so * and /
 * bind tighter than + and - and equal operators fold left to right.
 */
package app.util2;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Evaluates the arithmetic of form formulas after their item values are put in, e.g. "3+4*(2-1)/2":
 * + - * / and parentheses on decimal numbers. Returns the result as plain text without trailing
 * zeros ("5", "1.25"), or null for an expression that can't be evaluated (bad syntax, division by 0).
 */
public class ExpressionUtils {
    private final String text;
    /**
     * Index of the next unread character; each parsing step advances it.
     */
    private int pos;

    private ExpressionUtils(String text) {
        this.text = text.replace(" ", "");
    }

    public static String calculate(String expression) {
        if (expression == null || expression.trim().isEmpty()) return null;
        try {
            ExpressionUtils parser = new ExpressionUtils(expression);
            BigDecimal value = parser.sum();
            // Anything left unread, as in "2)" or "2a", means the whole text was not an
            // expression.
            if (parser.pos != parser.text.length()) return null;
            return value.stripTrailingZeros().toPlainString();
        } catch (ArithmeticException | NumberFormatException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    private BigDecimal sum() {
        BigDecimal value = product();
        while (pos < text.length() && (text.charAt(pos) == '+' || text.charAt(pos) == '-')) {
            char op = text.charAt(pos++);
            BigDecimal right = product();
            value = op == '+' ? value.add(right) : value.subtract(right);
        }
        return value;
    }

    private BigDecimal product() {
        BigDecimal value = factor();
        while (pos < text.length() && (text.charAt(pos) == '*' || text.charAt(pos) == '/')) {
            char op = text.charAt(pos++);
            BigDecimal right = factor();
            // DECIMAL64 rounds to 16 digits, so 1/3 gives 0.3333333333333333 instead of throwing
            // for a non-terminating quotient; a zero divisor still throws.
            value = op == '*' ? value.multiply(right) : value.divide(right, MathContext.DECIMAL64);
        }
        return value;
    }

    private BigDecimal factor() {
        char c = text.charAt(pos);
        // Unary signs recurse, so "--2" is 2.
        if (c == '-' || c == '+') {
            pos++;
            BigDecimal value = factor();
            return c == '-' ? value.negate() : value;
        }
        if (c == '(') {
            pos++;
            BigDecimal value = sum();
            if (text.charAt(pos++) != ')') throw new NumberFormatException(text);
            return value;
        }
        int start = pos;
        while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) pos++;
        return new BigDecimal(text.substring(start, pos));
    }
}
