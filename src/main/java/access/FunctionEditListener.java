/*
 * Callback contract with one method, which asks the implementer to close the edit page.
 */
package access;

public interface  FunctionEditListener {

   void closeEditPage();
}
