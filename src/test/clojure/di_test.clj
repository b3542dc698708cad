(ns di-test
  (:require [clojure.test :refer :all]
            [di.core :as di]))

(defn started [rules-fn]
  (let [$ (di/injector {:x 1})]
    (swap! $ update :rules into di/default-rules)
    (rules-fn $)
    (di/startup $)
    $))

(deftest provide-startup-in-dependency-order
  (let [order (atom [])
        $ (started (fn [$]
                     (di/provide $ b [a] (swap! order conj :b) (str a "b"))
                     (di/provide $ a [x] (swap! order conj :a) (inc x))
                     (di/provide $ never [missing] (swap! order conj :never) 1)
                     (di/do-with $ [b] (swap! order conj [:do-with b]))))]
    (is (= [:a :b [:do-with "2b"]] @order))
    (is (= "2b" (-> @$ :resources :b)))
    (is (not (contains? (:resources @$) :never)))))

(deftest do-with-bang-and-default
  (let [$ (started (fn [_]))]
    (is (= 2 (di/do-with! $ [x] (inc x))))
    (is (= [1 7] (di/do-with-default! $ [x 5] [x (di/do-with-default! $ [y 7] y)])))))

(deftest shutdown-runs-last-first
  (let [calls (atom [])
        $ (started (fn [$] (di/do-with $ [] (swap! $ update :shutdown into [#(swap! calls conj 1) #(swap! calls conj 2)]))))]
    (di/shutdown $)
    (is (= [2 1] @calls))
    (is (= [] (:shutdown @$)))))

(deftest rule-edges-pairs-deps-with-resource
  (is (= [[:time :log] [:format-time :log] [:println :log]] (di/rule-edges (nth di/default-rules 3)))))

(deftest default-rules-resources
  (let [{:keys [time format-time log info warn err sh uuid println]} (:resources @(started (fn [_])))
        out (with-out-str (info "hello" 1) (warn "w") (err "e"))]
    (is (number? (time)))
    (is (re-matches #"\d{4}-\d\d-\d\d \d\d:\d\d:\d\d\.\d{3}" (format-time 0)))
    (is (re-find #"(?m)^\d{4}-\d\d-\d\d \d\d:\d\d:\d\d\.\d{3} :info hello 1$" out))
    (is (re-find #":warn w" out) (re-find #":err e" out))
    (is (= clojure.core/println println))
    (is (= "hi\n" (:out (sh "echo" "hi"))))
    (is (not= (uuid) (uuid)))))
