<?php
use Illuminate\Support\Facades\DB;
use Illuminate\Support\Facades\Route;

Route::get('/', function () {
    DB::statement('create table if not exists notes (id integer primary key, body text)');
    return ['app' => 'Laravel', 'notes' => DB::table('notes')->get()];
});
