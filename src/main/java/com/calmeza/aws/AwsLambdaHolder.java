package com.calmeza.aws;

import android.content.Context;

/**
 * Singleton that keeps the application context and the lambda id handed on by AwsHolder.
 */
public class AwsLambdaHolder {
    private Context mContext;
    private String mLambdaId;
    private static AwsLambdaHolder mInstance;

    private AwsLambdaHolder() {
    }

    public static AwsLambdaHolder GetInstance() {
        if (mInstance == null) {
            mInstance = new AwsLambdaHolder();
        }
        return mInstance;
    }

    public void Init(Context context, String lambdaId) {
        mContext = context.getApplicationContext();
        mLambdaId = lambdaId;
    }
}
