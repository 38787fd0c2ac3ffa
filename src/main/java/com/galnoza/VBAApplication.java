/*
 * Prepares AwsHolder as the process starts, config first and then Init, and hands out the build's
 * lambda id through GetLambdaId.
 */
package com.galnoza;

import android.app.Application;

import com.calmeza.aws.AwsHolder;
import com.mivavel.emulator.pro.BuildConfig;

public class VBAApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AwsHolder.GetInstance().InitConfig(this);
        AwsHolder.GetInstance().Init(this);
    }

    public String GetLambdaId() {
        return BuildConfig.LAMBDA_ID;
    }
}
