(ns raldador-test
  (:require [clojure.test :refer :all]
            [clojure.string :as str]
            [clojure.set]
            [raldador.core :as r])
  (:import java.io.File))

(defn- ev [form] (binding [*ns* (the-ns 'raldador-test)] (eval form)))

(defn- refusal [form]
  (try (ev form) nil (catch Exception e (ex-message (or (ex-cause e) e)))))

(deftest pure-accepted
  (ev '(r/pure (defn pf [x] (inc x)) (def pg (comp pf pf))))
  (is (= 3 (ev '(pg 1))))
  (is (ev '(r/pure (defn ps [File System {:keys [Math]}]
                     (let [join str/join] (join [File System Math (for [x [1]] x)]))))))
  (is (= 1 (ev '(let [File 1] (r/pure (def pe File)) pe))))
  (is (= '(System/exit 0) (ev '(do (r/pure (def pq '(System/exit 0))) pq)))))

(deftest pure-refused
  (are [form sym] (= (str "Not pure: " sym) (refusal form))
    '(r/pure (defn pb [] (System/exit 0))) "System/exit"
    '(r/pure (defn pb [] (java.io.File. "x"))) "java.io.File."
    '(r/pure (def pb (clojure.set/union #{1}))) "clojure.set/union"
    '(r/pure (def pb (let [x File File 1] x))) "File"))

(deftest eval-symbol-requires-and-resolves
  (let [diff (r/eval-symbol 'clojure.data/diff)]
    (is (= @(find-var 'clojure.data/diff) diff)))
  (is (thrown? Exception (r/eval-symbol 'clojure.core/no-such-fn))))

(deftest module-publics-maps-public-names
  (let [publics (r/module-publics 'clojure.set)]
    (is (= clojure.set/union (publics 'union)))))

(deftest error-joins-args
  (is (thrown-with-msg? Exception #"^a1:b$" (r/error "a" 1 :b))))
