/*
 * A dialog fragment that confirms account deletion. The positive button sends the member id as a
 * JSON body through HttpRxObservable to an HttpRxObserver. On failure the observer shows an error
 * toast; on success it starts the success screen and finishes the activity that opened the dialog.
 */
package com.prirevex.babyface.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.prirevex.babyface.App;
import com.prirevex.babyface.R;
import com.prirevex.babyface.activity.DeleteAccountSuccessActivity;
import com.prirevex.babyface.network.DataManager;
import com.prirevex.babyface.network.exception.ApiException;
import com.prirevex.babyface.network.observe.HttpRxObservable;
import com.prirevex.babyface.network.observe.HttpRxObserver;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Asks once more before the deletion request is sent. On success the success screen replaces
 * the screen that opened this dialog.
 */
public class DeleteAccountDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The activity is kept here, because the dialog is already gone when the answer arrives.
        final FragmentActivity activity = requireActivity();
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.parts_delete_account_ask)
                .setNegativeButton(R.string.parts_cancel, null)
                .setPositiveButton(R.string.parts_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        deleteAccount(activity);
                    }
                })
                .create();
    }

    private void deleteAccount(final FragmentActivity activity) {
        Map<String, Object> param = new HashMap<>();
        param.put("memberId", App.memberId);
        // The body is a JSON object with a single key, memberId, taken from App.memberId.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(param));
        HttpRxObserver observer = new HttpRxObserver("deleteAccount") {
            @Override
            protected void onStart(Disposable d) {
            }

            @Override
            protected void onError(ApiException e) {
                // On failure the opening screen stays as it is and only the toast appears.
                Toasty.error(activity, e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                activity.startActivity(new Intent(activity, DeleteAccountSuccessActivity.class));
                // Starting the success screen before finishing the opener leaves the success
                // screen in the opener's place.
                activity.finish();
            }
        };
        // Subscribing is what sends the request, and DataManager gets the activity as its context.
        HttpRxObservable.getObservable(new DataManager(activity).deleteAccount(requestBody))
                .subscribe(observer);
    }
}
