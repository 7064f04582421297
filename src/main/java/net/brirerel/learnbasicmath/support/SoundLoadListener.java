/*
 * Adds each sample id that SoundPool reports as loaded to its SoundPlayer's loadedSounds set,
 * which playSound checks before playing.
 */
package net.brirerel.learnbasicmath.support;

import android.media.SoundPool;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final SoundPlayer owner;

    SoundLoadListener(SoundPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        owner.loadedSounds.add(sampleId);
    }
}
