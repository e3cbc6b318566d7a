package com.zenmezo.calculator;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.zenmezo.calculator.history.History;

/**
 * Activity whose clear() empties all seven history slots, in storage and on the given History
 * screen. Each slot pairs a result string with the problem string that produced it.
 */
public class Clear extends Activity{
    /**
     * The fields are set to "" first because the preference writes below copy those fields, so
     * swapping the two steps would store the old text. Keys VALUE1 to VALUE7 and PROBLEM1 to
     * PROBLEM7 must match the keys the history is saved and loaded under. commit() writes each key
     * to storage before it returns.
     */
    public void clear(History history){

        MainActivity mainActivity = new MainActivity(); //создаём новый объект MainActivity для исользования его переменных

        //всем переменным, которые записывают данные в историю против задачи, в виде строчной переменной, присваиваем значение ""(нет никаких значений)
        mainActivity.string1="";
        mainActivity.string2="";
        mainActivity.string3="";
        mainActivity.string4="";
        mainActivity.string5="";
        mainActivity.string6="";
        mainActivity.string7="";
        //тоже самое проделываем с задачей
        mainActivity.p1="";
        mainActivity.p2="";
        mainActivity.p3="";
        mainActivity.p4="";
        mainActivity.p5="";
        mainActivity.p6="";
        mainActivity.p7="";

        //для каждой переменной присваиваемой значению из string здесь используется getBaseContext().edit().putString
        //edit.putString - процедура сохранения строковых переменных в памяти приложения
        //так же как и было ранее здесь сохраняются значения из string в VALUE
        //getBaseContext() - получить базовый контекст получения нужным нам данным
        PreferenceManager.getDefaultSharedPreferences(history.getBaseContext()).edit().putString("VALUE1",mainActivity.string1).commit();
        PreferenceManager.getDefaultSharedPreferences(history.getBaseContext()).edit().putString("VALUE2",mainActivity.string2).commit();
        PreferenceManager.getDefaultSharedPreferences(history.getBaseContext()).edit().putString("VALUE3",mainActivity.string3).commit();
        PreferenceManager.getDefaultSharedPreferences(history.getBaseContext()).edit().putString("VALUE4",mainActivity.string4).commit();
        PreferenceManager.getDefaultSharedPreferences(history.getBaseContext()).edit().putString("VALUE5",mainActivity.string5).commit();
        PreferenceManager.getDefaultSharedPreferences(history.getBaseContext()).edit().putString("VALUE6",mainActivity.string6).commit();
        PreferenceManager.getDefaultSharedPreferences(history.getBaseContext()).edit().putString("VALUE7",mainActivity.string7).commit();

        //тоже самое проделываем с задачей
        PreferenceManager.getDefaultSharedPreferences(history.getBaseContext()).edit().putString("PROBLEM1",mainActivity.p1).commit();
        PreferenceManager.getDefaultSharedPreferences(history.getBaseContext()).edit().putString("PROBLEM2",mainActivity.p2).commit();
        PreferenceManager.getDefaultSharedPreferences(history.getBaseContext()).edit().putString("PROBLEM3",mainActivity.p3).commit();
        PreferenceManager.getDefaultSharedPreferences(history.getBaseContext()).edit().putString("PROBLEM4",mainActivity.p4).commit();
        PreferenceManager.getDefaultSharedPreferences(history.getBaseContext()).edit().putString("PROBLEM5",mainActivity.p5).commit();
        PreferenceManager.getDefaultSharedPreferences(history.getBaseContext()).edit().putString("PROBLEM6",mainActivity.p6).commit();
        PreferenceManager.getDefaultSharedPreferences(history.getBaseContext()).edit().putString("PROBLEM7",mainActivity.p7).commit();

        // The v fields show results and the pT fields show problems. Slot n in both lists is the
        // same entry, so the two lists are cleared in step.
        history.v1.setText("");
        history.v2.setText("");
        history.v3.setText("");
        history.v4.setText("");
        history.v5.setText("");
        history.v6.setText("");
        history.v7.setText("");

        //тоже самое делаем с задачей,только для более понятной работы присваиваем приставку pT(problem title) для пред. переменной
        history.pT1.setText("");
        history.pT2.setText("");
        history.pT3.setText("");
        history.pT4.setText("");
        history.pT5.setText("");
        history.pT6.setText("");
        history.pT7.setText("");

    }
}
