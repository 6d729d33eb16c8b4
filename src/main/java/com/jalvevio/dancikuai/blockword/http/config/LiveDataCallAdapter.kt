package com.jalvevio.dancikuai.blockword.http.config

import androidx.lifecycle.LiveData
import com.jalvevio.dancikuai.blockword.http.response.ApiResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

class LiveDataCallAdapter<T>(
    private val mResponseType: Type
) :
    CallAdapter<T, LiveData<T>> {

    override fun responseType(): Type {
        return mResponseType
    }

    override fun adapt(call: Call<T>): LiveData<T> {
        return object : LiveData<T>() {
            /**
             * The flag lets the current call be enqueued only once, because a Retrofit Call can be
             * executed only once; a call cancelled before its result is replaced by a clone.
             */
            private val started = AtomicBoolean(false)
            private val done = AtomicBoolean(false)
            private var current: Call<T> = call

            override fun onActive() {
                super.onActive()
                if (started.compareAndSet(false, true)) {
                    current.enqueue(object : Callback<T> {
                        override fun onResponse(call: Call<T>, response: Response<T>) {
                            done.set(true)
                            val body = response.body()
                            // Only a 200 with a non-null body passes through; any other status or
                            // an empty body becomes an ApiResponse with the HTTP code and message
                            // and success false.
                            if (body != null && response.code() == 200)
                                postValue(body)
                            else
                                postValue(
                                    ApiResponse(
                                        response.code(),
                                        response.message(),
                                        false,
                                        ""
                                    ) as T
                                )
                        }

                        // A transport failure is reported as code 500 with the exception's
                        // message.
                        override fun onFailure(call: Call<T>, t: Throwable) {
                            if (call.isCanceled) return
                            done.set(true)
                            postValue(
                                ApiResponse(
                                    code = 500,
                                    message = t.message ?: t.toString(),
                                    success = false,
                                    data = ""
                                ) as T
                            )
                        }
                    })
                }
            }

            override fun onInactive() {
                super.onInactive()
                // Going inactive before the result arrives cancels the call and clears the flag,
                // so a fresh copy of the request is enqueued when observers return.
                if (!done.get() && started.compareAndSet(true, false)) {
                    current.cancel()
                    current = current.clone()
                }
            }
        }
    }
}
