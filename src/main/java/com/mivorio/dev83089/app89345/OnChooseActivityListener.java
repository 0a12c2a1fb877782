package com.mivorio.dev83089.app89345;

/**
 * Asked by ActivityChooserModel.chooseActivity before a choice is recorded and launched.
 */
interface OnChooseActivityListener {
    /**
     * Returns true to cancel the choice: the model then records nothing and returns no intent.
     */
    boolean onChooseActivity();
}
