package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public final class UserProfileViewModel extends ErrorMappingViewModel {
    public UserProfileViewModel(CoroutineScope coroutineScope, MutableLiveData mutableLiveData, int i, DefaultConstructorMarker marker) {
        // Default-argument bridge: when bit 2 of i is set, mutableLiveData was omitted and null is
        // passed instead.
        this(coroutineScope, (i & 2) != 0 ? null : mutableLiveData);
    }

    /**
     * Starts the update as a request: updateInfoData goes to the success handler and errorData to
     * the error handler.
     */
    public final void updateUserInfo(String userName, String birthDay, int gender, String homeTown, UnPeekLiveData updateInfoData, UnPeekLiveData errorData) {
        ViewModelLaunchKt.launchRequestWithDefaults(this, new UpdateUserInfoRequest(userName, birthDay, gender, homeTown, null), new UpdateUserInfoSuccess(updateInfoData, null), new UpdateUserInfoError(errorData, null), false, 8, null);
    }

    /**
     * The upload follows the same pattern, with uploadImagesData going to the success handler.
     */
    public final void uploadImages(String path, UnPeekLiveData uploadImagesData, UnPeekLiveData errorData) {
        ViewModelLaunchKt.launchRequestWithDefaults(this, new UploadUserAvatarRequest(path, null), new AvatarUploadResultEmitter(uploadImagesData, null), new UploadAvatarError(errorData, null), false, 8, null);
    }

    public UserProfileViewModel(CoroutineScope coroutineScope, MutableLiveData mutableLiveData) {
        super(coroutineScope, mutableLiveData);
    }
}
