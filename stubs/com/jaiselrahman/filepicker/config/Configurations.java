// Stand-in for com.jaiselrahman.filepicker.config.Configurations (file picker library, not served).
package com.jaiselrahman.filepicker.config;

import android.os.Parcel;
import android.os.Parcelable;

public class Configurations implements Parcelable {

    private final boolean showImages, showFiles, showVideos, showAudios, skipZeroSizeFiles;
    private final int maxSelection;

    private Configurations(Builder b) {
        showImages = b.showImages;
        showFiles = b.showFiles;
        showVideos = b.showVideos;
        showAudios = b.showAudios;
        skipZeroSizeFiles = b.skipZeroSizeFiles;
        maxSelection = b.maxSelection;
    }

    protected Configurations(Parcel in) {
        showImages = in.readByte() != 0;
        showFiles = in.readByte() != 0;
        showVideos = in.readByte() != 0;
        showAudios = in.readByte() != 0;
        skipZeroSizeFiles = in.readByte() != 0;
        maxSelection = in.readInt();
    }

    /**
     * The MIME types the picker offers, from the show flags.
     */
    public String[] getMimeTypes() {
        if (showFiles) {
            return new String[]{"*/*"};
        }
        java.util.List<String> types = new java.util.ArrayList<>();
        if (showImages) types.add("image/*");
        if (showVideos) types.add("video/*");
        if (showAudios) types.add("audio/*");
        return types.toArray(new String[0]);
    }

    public boolean isSkipZeroSizeFiles() {
        return skipZeroSizeFiles;
    }

    public int getMaxSelection() {
        return maxSelection;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (showImages ? 1 : 0));
        dest.writeByte((byte) (showFiles ? 1 : 0));
        dest.writeByte((byte) (showVideos ? 1 : 0));
        dest.writeByte((byte) (showAudios ? 1 : 0));
        dest.writeByte((byte) (skipZeroSizeFiles ? 1 : 0));
        dest.writeInt(maxSelection);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Configurations> CREATOR = new Creator<Configurations>() {
        @Override
        public Configurations createFromParcel(Parcel in) {
            return new Configurations(in);
        }

        @Override
        public Configurations[] newArray(int size) {
            return new Configurations[size];
        }
    };

    public static class Builder {
        private boolean showImages = true, showFiles, showVideos = true, showAudios, skipZeroSizeFiles;
        private int maxSelection = -1;

        // The system picker asks for its own access, so no permission check is made here.
        public Builder setCheckPermission(boolean checkPermission) {
            return this;
        }

        public Builder setShowImages(boolean showImages) {
            this.showImages = showImages;
            return this;
        }

        // Capture is left to the system picker's own sources.
        public Builder enableImageCapture(boolean enableImageCapture) {
            return this;
        }

        public Builder setShowFiles(boolean showFiles) {
            this.showFiles = showFiles;
            return this;
        }

        public Builder setShowVideos(boolean showVideos) {
            this.showVideos = showVideos;
            return this;
        }

        public Builder setShowAudios(boolean showAudios) {
            this.showAudios = showAudios;
            return this;
        }

        public Builder setMaxSelection(int maxSelection) {
            this.maxSelection = maxSelection;
            return this;
        }

        public Builder setSkipZeroSizeFiles(boolean skipZeroSizeFiles) {
            this.skipZeroSizeFiles = skipZeroSizeFiles;
            return this;
        }

        public Configurations build() {
            return new Configurations(this);
        }
    }
}
