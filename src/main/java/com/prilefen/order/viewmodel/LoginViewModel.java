package com.prilefen.order.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.prilefen.order.model.ApiResult;
import com.prilefen.order.repository.LoginRepository;

/**
 * Login screen model over LoginRepository.
 */
public class LoginViewModel extends AndroidViewModel {
    private final LoginRepository repository;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        repository = new LoginRepository(application);
    }

    public boolean isLogin() {
        return repository.isLogin();
    }

    /**
     * Gets exactly one ApiResult, either from the input check or from the server.
     */
    public LiveData<ApiResult> doLogin(String userName, String password, String terminalID, String serial) {
        return repository.Login(userName, password, terminalID, serial);
    }
}
