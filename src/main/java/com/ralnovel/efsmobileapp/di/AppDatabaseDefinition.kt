package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.data.AppDatabase

import org.koin.core.definition.Definition

// AppDatabase is a singleton class. This Definition is to register the AppDatabase singleton
// with the Koin dependency injection framework.
val AppDatabaseDefinition: Definition<AppDatabase> = {
    AppDatabase.instance
}
