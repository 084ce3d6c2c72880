/*
 * Declares one show method for each of four steps, without ActionListener.
 */
package ui.contract;

public interface StepView {
    void showStepOne();

    void showStepTwo();

    void showStepThree();

    void showStepFour();
}
