/*
 * Answers an activity-choice callback from the share provider's condition, returning its
 * isAvailable result.
 */
package com.mivorio.dev83089.app89345;

final class ShareChooseListener implements OnChooseActivityListener {
    final ShareActionProvider provider;

    private ShareChooseListener(ShareActionProvider provider) {
        this.provider = provider;
    }

    ShareChooseListener(ShareActionProvider provider, byte unused) {
        this(provider);
    }

    @Override
    public final boolean onChooseActivity() {
        boolean result = false;
        // Without a condition the result stays false.
        if (provider.condition != null) {
            Condition condition = provider.condition;
            result = condition.isAvailable();
        }
        return result;
    }
}
