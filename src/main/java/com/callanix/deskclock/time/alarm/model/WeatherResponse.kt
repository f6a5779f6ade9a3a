package com.callanix.deskclock.time.alarm.model

/** Body of ApiInterface.getCurrentWeather; nothing reads its fields, so Gson fills none. */
class WeatherResponse
